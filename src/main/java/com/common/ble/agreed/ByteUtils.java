package com.common.ble.agreed;

/**
 * 对byte 的操作
 */
public class ByteUtils {

    /**
     * bytes 转换成 Mac 地址字符串
     *
     * @param mac
     * @return
     */

    public static String formatMacByByte(byte[] mac) {
        StringBuffer sb = new StringBuffer();
        // byte转换
        // mac[0]经过格式转化后可能得到的是一个或者两个字符，如1或11
        if (mac != null) {
            for (int i = 0; i < mac.length; i++) {
                //byte转换成16进制字符串
                //结果是 BYTE 转换
                String strByte = byteToHex(mac[i]);
                sb.append(strByte);
                if (i != mac.length - 1) {
                    //mac 赋值 数据不是最后一个字符
                    sb.append(":");
                }
            }
            //去掉结尾
            return sb.toString().trim();
        } else {
            //默认值 相当于 mac 值为空
            return "00:00:00:00:00:00";
        }
    }

    /**
     * byte to 16进制 8位 大写
     *
     * @param b
     * @return
     */
    public static String byteToHex(byte b) {
        String hexString = numToHex8(ByteUtils.parseByte(b));
        return hexString.toUpperCase();

    }

    /**
     * 数字转16进制 支持 8bit 2位 16进制数 如 16 转化位 10
     *
     * @param num
     * @return
     */
    public static String numToHex8(int num) {
        String hexString = String.format("%02x", num);
        return hexString;
    }

    /**
     * 数字转16进制 支持 16bit 4位 16进制数
     *
     * @param num
     * @return
     */
    public static String numToHex16(int num) {
        String hexString = String.format("%04x", num);
        return hexString;
    }

    /**
     * 数字转16进制 支持 32bit 8位 16进制数 如 32位 65535
     *
     * @param num
     * @return
     */
    public static String numToHex32(int num) {
        String hexString = String.format("%08x", num);
        return hexString;
    }

    /**
     * int转byte[4]
     *
     * @param i
     * @return
     */
    public static byte[] intToBytes(int i) {
        byte[] result = new byte[4];
        result[0] = (byte) (i & 0xff);//最低位 ，最前面
        result[1] = (byte) ((i >> 8) & 0xff);//次低位，前数第二
        result[2] = (byte) ((i >> 16) & 0xff);//次高位， 后数第二
        result[3] = (byte) ((i >> 24) & 0xff);//最高位，最后面
        //byte数组排列方式[4]  00 0f =>
        // result[3] result[2] result[1] result[0]
        return result;
    }


    public static byte[] intToBytes2(int num) {
        byte[] result = new byte[4];
        result[0] = (byte) (num >> 24 & 0xff);//最高位 ，最前面
        result[1] = (byte) (num >> 16 & 0xff);//次高位，前数第二
        result[2] = (byte) (num >> 8 & 0xff);//次低位， 后数第二
        result[3] = (byte) (num & 0xff);//最低位，最后面
        //byte数组排列方式[4]  00 0f =>
        // result[0] result[1] result[2] result[3]
        return result;
    }

    /**
     * bytes[] 转换16进制 大写 字符串
     *
     * @param bytes
     * @return
     */
    public static String bytes2HexString(byte[] bytes) {
        String ret = "";
        if (bytes != null) {
            for (byte aByte : bytes) {
                String hex = Integer.toHexString(aByte & 0xFF);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                ret += hex.toUpperCase();
            }
        }
        return ret;
    }

    /**
     * 方法一
     * bytes to HexString method 1
     *
     * @param bytes
     * @return
     */
    private static final char[] HEX_CHAR = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    public static String bytesToHexFun2(byte[] bytes) {
        char[] buf = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            int bt = b;
            buf[index++] = HEX_CHAR[(bt >>> 4) & 0x0f];
            buf[index++] = HEX_CHAR[bt & 0x0f];
        }
        return new String(buf);
    }

    /**
     * 方法三，直观易懂
     * 数字转字符串存在百分号
     *
     * @param bytes
     * @return
     */
    public static String bytesToHexFun3(byte[] bytes) {
        StringBuilder buf = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            buf.append(String.format("%02x", new Integer(b & 0xff)));
        }
        return buf.toString();
    }


    /**
     * 生成随机数 最大255
     *
     * @param bLen
     * @return
     */
    public static byte[] getRandomBytes(int bLen) {
        byte[] ret = new byte[bLen];
        for (int i = 0; i < bLen; i++) {
            ret[i] = (byte) ((Math.random()) * (0x100));
        }

        return ret;
    }

    /**
     * 将 16进制 的byte 转成 字节
     *
     * @param hexStr
     * @return
     */
    public static byte[] hexStr2Bytes(String hexStr) {
        int bLen = hexStr.length() / 2;

        byte[] ret = new byte[bLen];
        for (int i = 0; i < bLen; i++) {
            String tempData = hexStr.substring(i * 2, i * 2 + 1) + hexStr.substring(i * 2 + 1, i * 2 + 2);
            ret[i] = (byte) Integer.parseInt(tempData, 16);
        }
        return ret;
    }

    /**
     * 数据校验
     * int 与 16进制互转 0x 不需要
     *
     * @param verification 当前数据最后一位
     */
    public static String sumCheck(int verification) {
        int y = verification & 0xFF;
        return Integer.toHexString(y);
    }

    /**
     * int与16进制互转 0x 不需要
     *
     * @param bytes
     * @param MaxSize byte有效长度
     * @return
     */
    public static String sumCheck(byte[] bytes, int MaxSize) {
        int sum = 0;
        for (int i = 0; i < MaxSize; i++) {
            sum += parseByte(bytes[i]);
        }
        int y = sum & 0xFF;
        return Integer.toHexString(y);
    }

    /**
     * 将byte数组 转换为 int 高位在前
     *
     * @param b
     * @return
     */
    public static int ByteArrayToIntLeftHigh(byte[] b) {
        int value = 0;
        for (int i = 0; i < b.length; i++) {
            int shift = (b.length - 1 - i) * 8;
            value |= (b[i] & 0xFF) << shift;// 往高位游
        }
        return value;
    }

    /**
     * 将byte数组 转换为 int 低位在前
     *
     * @param b
     * @return
     */
    public static int ByteArrayToIntRightHigh(byte[] b) {
        int value = 0;
        for (int i = 0; i < b.length; i++) {
            int shift = i * 8;
            value |= (b[i] & 0xFF) << shift;// 往高位游
        }
        return value;
    }

    /**
     * 将 int 转换为 byteArray
     *
     * @param integer
     * @param length  取 byte数组有效长度
     * @param isFront true 高位在前, false 转换为 右高位 方式;
     * @return
     */
    public static byte[] intToBytes(int integer, int length, boolean isFront) {
        if (isFront) {
            return intToBytesLeftHigh(integer, length);
        } else {
            return intToBytesRightHigh(integer, length);
        }
    }

    /**
     * 将 int 转换为 byteArray (高位在前)
     *
     * @param integer
     * @param length  取 byte数组有效长度
     * @return
     */
    public static byte[] intToBytesLeftHigh(int integer, int length) {
        //int -> byte[] 转换保留整数
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int shift = (length - 1 - i) * 8;
            result[i] = (byte) ((integer >> (shift)) & 0xFF);
        }
        return result;
    }

    /**
     * 将 int 转换为 byteArray (低位在前)
     *
     * @param integer
     * @param length  取 byte数组有效长度
     * @return
     */
    public static byte[] intToBytesRightHigh(int integer, int length) {
        //int -> byte[] 转换保留整数
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            int shift = i * 8;
            result[i] = (byte) ((integer >> (shift)) & 0xFF);
        }
        return result;
    }

    /**
     * 字符串转ASCII码
     */
    public static String stringToAscii(String value) {
        StringBuilder sbu = new StringBuilder();
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            sbu.append((int) chars[i]);
        }
        return sbu.toString();
    }

    /**
     * 将float 转换为byte[] 低位在前
     *
     * @param value 限制float 32位
     * @return
     */
    public static byte[] float2byte(float value) {
        /*float转byte[]规则
         * 1.取 float 的 32位 位模式 Int,
         * 2.转换为 byte[] 且 低位在前
         */
        int intBits = Float.floatToIntBits(value);//注意，使用Float的方法
        byte[] intArray = new byte[4];
        for (int i = 0; i < 4; i++)
            //byte 排列：高位在[0] 范围为 0-0xFF
            intArray[i] = (byte) (intBits >> (24 - i * 8));
        byte[] byteArray = new byte[4];
        System.arraycopy(intArray, 0, byteArray, 0, 4);
        //最高位在后
        //byteArray[0-3] 交换 高位与低位
        //0,3 交换; 1,2 交换
        for(int i=0;i<2;i++){
            byte temp=byteArray[i];
            byteArray[i]=byteArray[3-i];
            byteArray[3-i]=temp;
        }
        return byteArray;
    }

    public static float byte2float(byte[] b, int index) {
        /* byte[]转float规则
         * 1.4 个byte 组成一个 int，低位在前
         * 2.将 int 位模式 转换为 float
         */
        int l;
        l = b[index + 0];
        l &= 0xFF;
        l |= ((long) b[index + 1] << 8);
        l &= 0xFFFF;
        l |= ((long) b[index + 2] << 16);
        l &= 0xFFFFFF;
        l |= ((long) b[index + 3] << 24);
        return Float.intBitsToFloat(l);
    }

    /**
     * byte 正负值 转换为int
     *
     * @param b
     * @return
     */
    public static int parseByte(byte b) {
        int ins = b;
        if (b >= 0) {
            ins = b;

        } else {
            ins = 256 + b;
        }
        return ins;
    }

    public static int parseInt(byte b) {
        //byte >> int
        int integer = b & 0xff;

        return integer;
    }

}
