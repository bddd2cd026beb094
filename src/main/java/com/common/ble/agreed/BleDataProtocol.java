/*
 * Builds and parses byte frames for a BLE exchange laid out as head byte, total-length byte, cmd
 * byte, method byte, payload, then a one-byte additive checksum. Each builder fills a ByteBuffer
 * in that order, reads back what it wrote and appends sumCheck over those bytes. The sport-report
 * and ACK parsers check the head at index 0 and cmd/method at indices 2 and 3 before reading the
 * payload. Sport reports decode into a static SparseIntArray that is created on first use and
 * shared across calls. checkAuth recomputes the expected 5-byte auth answer from address and
 * random bytes. The constants are public non-final statics, so changing HEAD changes every frame
 * built and every head check made afterward.
 */
package com.common.ble.agreed;

import android.util.SparseIntArray;

import com.google.common.primitives.Bytes;

import java.nio.ByteBuffer;
import java.util.List;

public class BleDataProtocol {

    /**
     * 格式 数据包头: AA X1 X2 X3 X4..我的数据  Y
     */

    /**
     * 接收和发送蓝牙数据通过 蓝牙协议打包 默认前缀
     */
    public static String TAG = "TAG";

    /**
     * 蓝牙交互数据包头 1 字节
     */
    public static byte[] HEAD = {(byte) 0xAA};

    /**
     * 认证秘钥 5个字节
     */
    public static byte[] KEY = {0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * APP下发认证数据字节数 固定值
     */
    public static byte LEN_REQUEST_AUTH = 15;
    /**
     * 固件回复认证数据字节数 固定值
     */
    public static byte LEN_RESPOND_AUTH = 10;
    /**
     * 认证成功or失败 字节数 固定值
     */
    public static byte LEN_APP_NOTICE_AUTH_STATE = 6;
    /**
     * 数据回复ACK 字节数 固定值
     */
    public static byte LEN_REPLY_ACK = 6;
    /**
     * 认证 数据包 cmd 固定值
     */
    public static byte CMD_REQUEST_AND_RESPOND_AUTH = (byte) 0x8A;
    /**
     * 认证成功or 失败 数据包 cmd 固定值
     */
    public static byte CMD_APP_NOTICE_AUTH_STATE = (byte) 0x80;
    /**
     * 固件上报设备 sport 数据 数据包 cmd 固定值
     */
    public static byte CMD_BLE_REPORT_SPORT_DATA = (byte) 0x00;
    /**
     * APP 获取设备固件版本 数据包 cmd 固定值
     */
    public static byte CMD_APP_GET_ATTRIBUTE_DATA = (byte) 0x80;


    /**
     * 请求 和 回复 密码认证时 数据包 method 固定值
     */
    public static byte METHOD_REQUEST_AND_RESPOND_AUTH = (byte) 0x03;
    /**
     * 认证成功or 失败 数据包 method 固定值
     */
    public static byte METHOD_APP_NOTICE_AUTH_STATE = (byte) 0xE1;
    /**
     * 命令ACK 数据包 method 固定值
     */
    public static byte METHOD_ACK = (byte) 0xFF;
    /**
     * 固件上报设备 sport 数据 数据包 method 固定值
     */
    public static byte METHOD_BLE_REPORT_SPORT_DATA = (byte) 0x80;
    /**
     * APP 获取设备固件版本 数据包 method 固定值
     */
    public static byte METHOD_APP_GET_ATTRIBUTE_DATA = (byte) 0x00;


    /**
     * 返回数据 赋值缓存
     */
    public static SparseIntArray sparseIntArray = null;

    public BleDataProtocol() {
        ByteBuffer mCMDBuffer = ByteBuffer.allocate(64);
    }

    /**
     * APP下发 认证消息
     * <p>
     * 格式：
     * 数据包头+长度+CMD+method+认证密码+校验和
     *
     * @param pwd
     * @return
     */
    public static byte[] getCMDSendBleAuth(byte[] pwd) {
        // The frame is fixed at 15 bytes: 4 header bytes, pwd, then 1 checksum. So pwd must be
        // exactly 10 bytes; a longer one throws BufferOverflowException, and a shorter one leaves
        // zero bytes after the checksum.
        ByteBuffer buffer = ByteBuffer.allocate(LEN_REQUEST_AUTH);
        buffer.put(HEAD);
        buffer.put(LEN_REQUEST_AUTH);
        buffer.put(CMD_REQUEST_AND_RESPOND_AUTH);
        buffer.put(METHOD_REQUEST_AND_RESPOND_AUTH);
        buffer.put(pwd);
        int len = buffer.position();
        byte[] sumCheck = new byte[len];
        // rewind moves the position back to 0 so get can copy the len bytes already written; get
        // leaves the position at len again, so the checksum lands right after the payload.
        buffer.rewind();
        buffer.get(sumCheck);
        buffer.put(sumCheck(sumCheck, len));
        // array() returns the whole backing array, which is the full allocated frame.
        return buffer.array();
    }

    /**
     * APP 通知 手表是否认证 成功或者失败
     *
     * @param comfiguration true  = 成功 false = 失败
     * @return
     */
    public static byte[] getCMDNoticeAuthState(boolean comfiguration) {
        // The frame is exactly six bytes: head, length, cmd, method, state, checksum. For success,
        // AA 06 80 E1 00 sums to 529, whose low byte is 0x11, giving AA 06 80 E1 00 11.
        ByteBuffer buffer = ByteBuffer.allocate(LEN_APP_NOTICE_AUTH_STATE);
        buffer.put(HEAD);
        buffer.put(LEN_APP_NOTICE_AUTH_STATE);
        buffer.put(CMD_APP_NOTICE_AUTH_STATE);
        buffer.put(METHOD_APP_NOTICE_AUTH_STATE);
        // The encoding is inverted: true (success) is sent as 0 and false as 1, the same mapping
        // checkReplyACKIsSuccess reads back.
        buffer.put((byte) (comfiguration ? 0 : 1));
        int len = buffer.position();
        byte[] sumCheck = new byte[len];
        buffer.rewind();
        buffer.get(sumCheck);
        buffer.put(sumCheck(sumCheck, len));
        return buffer.array();
    }
    /**
     * Builds a six-byte ACK frame that echoes the acknowledged command in the cmd slot. cmd must
     * be one byte to fit, and ACK true is encoded as 0, false as 1.
     */
    public static byte[] getCMDReplyACK(boolean ACK, byte[] cmd) {
        ByteBuffer buffer = ByteBuffer.allocate(LEN_REPLY_ACK);
        buffer.put(HEAD);
        buffer.put(LEN_REPLY_ACK);
        buffer.put(cmd);
        buffer.put(METHOD_ACK);
        buffer.put((byte) (ACK ? 0 : 1));
        int len = buffer.position();
        byte[] sumCheck = new byte[len];
        buffer.rewind();
        buffer.get(sumCheck);
        buffer.put(sumCheck(sumCheck, len));
        return buffer.array();
    }

    /**
     * 固件回复的 认证 数据
     * 格式：固件自动生成认证秘钥，
     * 发送给APP，APP加密，
     * 将加密后数据发送给设备，设备启动解密匹配
     *
     * @param pwd
     * @return
     */
    public static byte[] getCMDRespondBleAuth(byte[] pwd) {
        // The frame is ten bytes in total, so pwd must be exactly 5 bytes, the size
        // calculateAuthRespondData produces.
        ByteBuffer buffer = ByteBuffer.allocate(LEN_RESPOND_AUTH);
        buffer.put(HEAD);
        buffer.put(LEN_RESPOND_AUTH);
        buffer.put(CMD_REQUEST_AND_RESPOND_AUTH);
        buffer.put(METHOD_REQUEST_AND_RESPOND_AUTH);
        buffer.put(pwd);
        int len = buffer.position();
        byte[] sumCheck = new byte[len];
        buffer.rewind();
        buffer.get(sumCheck);
        buffer.put(sumCheck(sumCheck, len));
        return buffer.array();
    }
    /**
     * 1.固件上报到APP实时计步数据
     *
     * @param pwd
     * @return
     */
    public static byte[] getCMDBLEReportSportData(byte[] pwd) {
        final int BLE_AUTH_CODE_LENGTH = 5;// 包头 长度 cmd method 校验和
        // The frame size is the payload plus 5 framing bytes, e.g. 3 payload bytes give 8. It is
        // cast into the length byte, so totals above 255 wrap.
        int lenth = pwd.length + BLE_AUTH_CODE_LENGTH;
        ByteBuffer buffer = ByteBuffer.allocate(lenth);
        buffer.put(HEAD);
        buffer.put((byte) lenth);
        buffer.put(CMD_BLE_REPORT_SPORT_DATA);
        buffer.put(METHOD_BLE_REPORT_SPORT_DATA);
        buffer.put(pwd);
        int len = buffer.position();
        byte[] sumCheck = new byte[len];
        buffer.rewind();
        buffer.get(sumCheck);
        buffer.put(sumCheck(sumCheck, len));
        return buffer.array();
    }

    /**
     * APP 获取设备信息
     *
     * @param pwd
     * @return
     */
    public static byte[] getCMDAppGetAttributeData(byte[] pwd) {
        final int BLE_AUTH_CODE_LENGTH = 5;// 包头 长度 cmd method 校验和
        // Same framing and size rule as the sport report; only the cmd and method bytes differ.
        int lenth = pwd.length + BLE_AUTH_CODE_LENGTH;
        ByteBuffer buffer = ByteBuffer.allocate(lenth);
        buffer.put(HEAD);
        buffer.put((byte) lenth);
        buffer.put(CMD_APP_GET_ATTRIBUTE_DATA);
        buffer.put(METHOD_APP_GET_ATTRIBUTE_DATA);
        buffer.put(pwd);
        int len = buffer.position();
        byte[] sumCheck = new byte[len];
        buffer.rewind();
        buffer.get(sumCheck);
        buffer.put(sumCheck(sumCheck, len));
        return buffer.array();
    }


    /**
     * 计算 收到蓝牙设备数据后 发送回设备的 数据
     *
     * @param address
     * @param random
     * @return
     */
    private static byte[] calculateAuthRespondData(byte[] address, byte[] random) {
        // address must hold at least 10 bytes and random at least 5, or indexing throws.
        byte[] ret = new byte[5];
        //相对于 address 10byte，random 5byte
        for (int i = 0; i < ret.length; i++) {
            // Adds the unsigned values of address[i], address[i+5] and random[i], then the cast
            // keeps the low 8 bits: 0x80 + 0x90 + 0x10 = 288, stored as 0x20.
            int cell =
                    (ByteUtils.parseByte(address[i]) + ByteUtils.parseByte(address[i +ret.length]) + ByteUtils.parseByte(random[i]));

            ret[i] = (byte) (cell);
        }
        return ret;
    }

    /**
     * 校验蓝牙设备认证返回的 数据对不对
     *
     * @param address
     * @param random
     * @param respond
     * @return
     */
    public static boolean checkAuth(byte[] address, byte[] random, byte[] respond) {
        boolean result = false;
        try {
            // Any exception, such as from short arrays, becomes false. The loop runs over
            // random.length while cell has 5 entries, so only a 5-byte random can pass; respond
            // must hold at least that many bytes.
            byte[] cell = calculateAuthRespondData(address,random);
            result = true;
            for (int i = 0; i < random.length; i++) {
                if (cell[i] != respond[i]) {
                    result = false;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 解析设备上报的运动数据 （格式与设备要一致）
     *
     * @param data
     * @return
     */
    public static SparseIntArray parseReportSportData(byte[] data) {
        try {
            // Returns null for null input, a wrong head byte, a cmd/method pair other than the
            // sport report's, or any exception such as from a too-short array.
            if (data == null) {
                return null;
            }
            //数据前缀校验
            if (data[0] != HEAD[0]) {
                return null;
            }
            //校验cmd
            byte cmd = data[2];
            byte method = data[3];
            // 说明不是 CMD_app_get_sport
            if(!(cmd == CMD_BLE_REPORT_SPORT_DATA&&
                    method==METHOD_BLE_REPORT_SPORT_DATA)){
                return null;
            }
            // The map is a static field created once and never cleared here. Fields from earlier
            // reports stay in it, and every caller receives the same instance.
            if(sparseIntArray == null){
                sparseIntArray = new SparseIntArray();
            }
            return parseDataLayer(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static boolean autoStatus(byte[] data){
        // Compares the hex of the first two bytes, head and length: the result is true only for AA
        // followed by a length of 0x14 or 0x10. Data under two bytes, or null, makes substring
        // throw, and nothing catches it.
        String str = ByteUtils.bytes2HexString(data).substring(0,4);
        return str.equals("AA14") || str.equals("AA10");
    }

    /**
     * 解析数据层 data[i]
     * <p>
     * 数据结构：
     * 数据类型（1byte）->数据ID（1byte）-> 数据（类型对应的 byte 数）
     *
     * @param data
     */
    private static SparseIntArray parseDataLayer(byte[] data) {
        //去除包头 长度 cmd method 校验和
        final int BLE_AUTH_CODE_LENGTH = 5;// 包头 长度 cmd method 校验和
        // The payload runs from index 4 up to, but not including, the final checksum byte, so its
        // length is the total minus 5.
        int lenth = data.length - BLE_AUTH_CODE_LENGTH;
        byte[] demoBytes = new byte[lenth];
        System.arraycopy(data, BLE_AUTH_CODE_LENGTH - 1, demoBytes, 0, lenth);
        //提取DataList
        // 数据第一个byte 数据控制信息 （0-0xFF）
        int info = ByteUtils.parseByte(data[BLE_AUTH_CODE_LENGTH - 1]);
        int ncapacity = TypeID.TYPE_VALUES[info];
        // investStart is a cursor to the next entry; the loop acts only when i reaches it, so
        // bytes inside a value are skipped.
        int investStart = 0;
        for (int i = 0; i < lenth; i++) {
            if (i == investStart) {
                int numberInfo = ByteUtils.parseByte(demoBytes[investStart]);//0-0xFF
                // TypeID.TYPE_VALUES maps an entry's first byte to the number of value bytes that
                // follow the field ID.
                int numberCapacity = TypeID.TYPE_VALUES[numberInfo];
                int fieldID = ByteUtils.parseByte(demoBytes[investStart + 1]);
                byte[] demoBytes2 = new byte[numberCapacity];
                //拷贝value
                System.arraycopy(demoBytes, investStart + 2, demoBytes2, 0, numberCapacity);
                // Value bytes are read high byte first. If the table gives 2 for the type byte,
                // the entry [type, 05, 00, 64] stores field 5 = 100 and moves the cursor 4 bytes
                // on. An entry whose value runs past the payload makes arraycopy throw, but
                // entries already stored stay in the shared map.
                int value = ByteUtils.ByteArrayToIntLeftHigh(demoBytes2);
                sparseIntArray.put(fieldID,value);
                investStart += 2+numberCapacity;
            }

        }
        return sparseIntArray;
    }

    /**
     * 判断 接收设备蓝牙返回数据的 ACK 命令确信息是否成功
     *
     * @param data
     * @return
     */
    public static Boolean checkReplyACKIsSuccess(byte[] data,byte CMD) {
        // Returns one of three results. It is null when data is null, when the head, cmd or method
        // (0xFF) does not match, or when the status byte is neither 0 nor 1; it is true for 0 and
        // false for 1. Data shorter than 5 bytes throws, uncaught.
        if (data == null) {
            return null;
        }
        //数据前缀校验
        if (data[0] != HEAD[0]) {
            return null;
        }
        //校验cmd
        byte cmd = data[2];
        byte method = data[3];
        if(cmd != CMD ||
                method != METHOD_ACK) {
            return null;
        }
        //校验结果
        int result = ByteUtils.parseByte(data[4]);
        if (result == 0) {
            return true;
        } else if (result == 1) {
            return false;
        }else {
            return null;
        }
    }




    /**
     * 解析出 一个 TLV 数据体
     *
     * @param data
     * @return
     */
    public static byte[] parseTLVCheckHead(byte[] data) {
        // For an empty array the head check is skipped, and reading the length byte then throws.
        if (data.length > 0) {
            int checkHead = 0;
            for (int i = 0; i < HEAD.length; i++) {
                if (HEAD[i] == data[i]) {
                    checkHead++;
                }
            }
            //如果接收到的byte数据 前缀匹配的数量 == HEAD的长度 说明前缀检查正确
            if (checkHead != HEAD.length) {
                return null;
            }
        }
        //获取数据包长度，定义一个有效数据byte{}
        int lenth = ByteUtils.parseByte((data[HEAD.length]));
        byte[] demoBytes = new byte[lenth];
        System.arraycopy(data, 0, demoBytes, 0, lenth);
        return demoBytes;
    }

    /**
     * 数据校验， 和校验
     *
     * @param bytes
     * @param maxSize byte[] 有效byte长度
     * @return
     */
    public static byte sumCheck(byte[] bytes, int maxSize) {
        // Adds the unsigned values of the first maxSize bytes and keeps the low 8 bits: 0xFF +
        // 0x02 = 257 gives 0x01.
        int sum = 0;
        for (int i = 0; i < maxSize; i++) {
            sum += parseByte(bytes[i]);
        }
        int y = sum & 0xFF;
        byte ret = (byte) (y);
        return ret;
    }


    public static byte[] getSumCheck(List<Byte> list) {
        // Mutates the caller's list by inserting at index 1 a length equal to the old size plus 2,
        // which counts the new length byte and the coming checksum. It then appends the checksum
        // of everything so far, so [AA, 80, 00] becomes AA 05 80 00 2F. The list needs at least
        // one element for the insert at index 1.
        list.add(1, (byte) (list.size() + 2));
        byte[] bytes = Bytes.toArray(list);
        list.add(sumCheck(bytes, bytes.length));
        return Bytes.toArray(list);
    }


    /**
     * byte 正负值 转换为int
     *
     * @param b
     * @return
     */
    public static int parseByte(byte b) {
        // Adds 256 to negative bytes, mapping them to 128..255: (byte)0xAA is -86 and becomes 170.
        int ins = b;
        if (b >= 0) {
            ins = b;

        } else {
            ins = 256 + b;
        }
        return ins;
    }


}
