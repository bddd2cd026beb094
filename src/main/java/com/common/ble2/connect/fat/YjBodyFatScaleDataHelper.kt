package com.common.ble2.connect.fat

import com.common.ble.util.BLELog
import com.common.ble2.connect.fat.BleBodyFatScaleManger.Companion.TAG
import com.common.ble2.data.ConfigSport
import com.common.ble2.utils.parseUInt

/**
 * Builds the 16-byte user-info handshake and parses notification packets. It sends bytes only
 * through the block it is given, and the device class wires that block to its GATT write. The
 * handshake's first byte is -11, which is the byte value of COMMAND_BLE_HEAD (0xf5). Notification
 * packets are told apart first by byte 0, then by byte 1 when byte 0 is that head. A failed
 * handshake reply makes it send the handshake again, so writes can be triggered from inside the
 * notify path.
 */
class YjBodyFatScaleDataHelper(private val block:(ByteArray)->Unit) {

    /**
     * Bytes 8 to 14 stay 0. Sex, age and height are cut to a signed byte, so a height of 170 is
     * stored as -86.
     */
    fun setWriteUserInfoData(){
        var data = ByteArray(16)
        //开头
        data[0] =(-11).toByte()
        //指令
        data[1] = COMMAND_USER_DATA
        //性别
        data[2] = ConfigSport.sex.toByte()
        //年龄
        data[3] = ConfigSport.age.toByte()
        //身高
        data[4] = ConfigSport.height.toByte()
        //数据格式
        data[5] = 0x34.toByte()
        data[6] ='d'.toByte()
        //bip ,return 0
        data[7] = 0x00.toByte()
        // Checksum over bytes 0 to 14 as signed values, then masked with 126. With sex 1, age 30
        // and height 170, the sum is -11+1+1+30-86+52+100 = 87, and 87 and 126 = 86.
        var sum:Int = 0
        for (index in data.indices){
            if(index==15)
             continue
            sum += data[index].toInt()
        }
        data[15]= (sum and 126).toByte()
        block(data)
        BLELog.d(TAG,"发送握手协议，用户信息")
    }

    fun getNotifyData(data:ByteArray?){
        // Packets shorter than 8 bytes are logged and ignored. This also guarantees that the reads
        // of data[2] to data[7] below stay in bounds.
        if(data!=null && data.size>=8){
            var cmdType = data[0]
            when(cmdType){
                // These cases only log. Their values 0x00 to 0x03 share numbers with the
                // subcommands below, but they are matched against byte 0, not byte 1.
                STATE_WEIGHT_NORMAL.toByte() ->{
                    BLELog.d(TAG,"测量中")
                }
                STATE_WEIGHT_LOCK.toByte() ->{
                    BLELog.d(TAG,"测量锁定")
                }
                STATE_FAT_ABNORMAL.toByte() ->{
                    BLELog.d(TAG,"没有检查到体脂率")
                }
                STATE_FAT_NORMAL.toByte() ->{
                    BLELog.d(TAG,"检查到体脂率")
                }
                COMMAND_BLE_HEAD.toByte() ->{
                    cmdType = data[1]
                    when(cmdType){
                        (0x81).toByte() ->{
                            var code = data[2]
                            if(code== 0x00.toByte()){
                                BLELog.d(TAG,"握手成功")
                            }else{
                                BLELog.d(TAG,"握手失败，重新发送握手")
                                // Resends the handshake on every failure code, with no retry
                                // limit.
                                setWriteUserInfoData()
                            }
                            BLELog.d(TAG,"握手反馈命令 个人信息 0x00成功 0x01失败")
                        }
                        (0x82).toByte() ->{
                            BLELog.d(TAG,"单位反馈")
                            var mValue = data[2]
                        }
                        (0x03).toByte() ->{
                            // Each value is read high byte first: with bytes 2 and 3 parsed as
                            // 0x1A and 0x2B, the weight is 26*256+43 = 6699. The values are only
                            // logged, not passed on.
                            var weight = data[2].parseUInt()*256+data[3].parseUInt()
                            var fat = data[4].parseUInt()*256+data[5].parseUInt()
                            var imp = data[6].parseUInt()*256+data[7].parseUInt()
                            BLELog.d(TAG,"weight："+weight+"\nfat:"+fat+"\nimp:"+imp+"\n")
                            BLELog.d(TAG,"体重单位命令反馈")
                        }
                        (0x04).toByte() ->{
                            BLELog.d(TAG,"上秤开机命令开头")
                        }
                        (0x06).toByte() ->{
                            BLELog.d(TAG,"用户下称")
                        }
                        (0x05).toByte() ->{
                            BLELog.d(TAG,"断开连接")
                        }
                    }
                }
            }
        }else{
            BLELog.d(TAG,"数据字节长度不够，不处理数据")
        }
    }
    companion object{
        const val UID = "4df14aa9-d9aa-4559-a053-3fc40d29524d"

        //开头
        const val COMMAND_BLE_HEAD = 0xf5
        //测量中
        const val STATE_WEIGHT_NORMAL = 0x00
        //测量锁定
        const val STATE_WEIGHT_LOCK = 0x01
        //没有检查到体脂率
        const val STATE_FAT_ABNORMAL = 0x02
        //检查到体脂率
        const val STATE_FAT_NORMAL = 0x03

        const val COMMAND_USER_DATA = 0x01.toByte()
        /**
         * Unit codes, with 0x55 as the no-unit value. None of them are read in this class.
         */
        const val COMPANY_TYPE_KG = 0x00.toByte()
        const val COMPANY_TYPE_JIN= 0x01.toByte()
        const val COMPANY_TYPE_LB= 0x02.toByte()
        const val COMPANY_TYPE_ST= 0x03.toByte()
        const val COMPANY_TYPE_NULL= 0x55.toByte()
    }
}
