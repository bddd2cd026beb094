/*
 * Gives each protocol property type a small integer ID, 0 for BOOL through 12 for DATE, and pairs
 * each ID with the byte size of its value. TYPE_VALUES lists those sizes in ID order, so a reader
 * holding a type ID can look up how many value bytes to take. For example,
 * TYPE_VALUES[PROTOCOL_PROP_TYPE_ID_INT16] is TYPE_VALUES[3], which is 2.
 */
package com.common.ble.agreed;

public class TypeID {

    /**
     * 协议中属性类型 ID
     */
    /**
     * BOOL(布尔)
     */
    public static final int PROTOCOL_PROP_TYPE_ID_BOOL = 0;
    /**
     * INT8
     */
    public static final int PROTOCOL_PROP_TYPE_ID_INT8 = 1;
    /**
     * UINT8
     */
    public static final int PROTOCOL_PROP_TYPE_ID_UINT8 = 2;
    /**
     * INT16
     */
    public static final int PROTOCOL_PROP_TYPE_ID_INT16 = 3;
    /**
     * UINT16
     */
    public static final int PROTOCOL_PROP_TYPE_ID_UINT16 = 4;
    /**
     * INT32
     */
    public static final int PROTOCOL_PROP_TYPE_ID_INT32 = 5;
    /**
     * UINT32
     */
    public static final int PROTOCOL_PROP_TYPE_ID_UINT32 = 6;
    /**
     * INT64
     */
    public static final int PROTOCOL_PROP_TYPE_ID_INT64 = 7;
    /**
     * UINT64
     */
    public static final int PROTOCOL_PROP_TYPE_ID_UINT64 = 8;
    /**
     * FLOAT32（浮点）
     */
    public static final int PROTOCOL_PROP_TYPE_ID_FLOAT32 = 9;
    /**
     * FLOAT64
     */
    public static final int PROTOCOL_PROP_TYPE_ID_FLOAT64 = 10;
    /**
     * STRING（字符串）
     */
    public static final int PROTOCOL_PROP_TYPE_ID_STRING = 11;
    /**
     * DATE（日期）
     */
    public static final int PROTOCOL_PROP_TYPE_ID_DATE = 12;


    /**
     * 类型值对应的 value 占的字节大小
     */
    public static final int PROTOCOL_PROP_TYPE_VALUE_BOOL = 1;
    /**
     * Sizes are in bytes, and signed and unsigned types of the same width share one size, such as
     * 1 for both INT8 and UINT8.
     */
    public static final int PROTOCOL_PROP_TYPE_VALUE_INT8 = 1;
    public static final int PROTOCOL_PROP_TYPE_VALUE_UINT8 = 1;
    public static final int PROTOCOL_PROP_TYPE_VALUE_INT16 = 2;
    public static final int PROTOCOL_PROP_TYPE_VALUE_UINT16 = 2;
    public static final int PROTOCOL_PROP_TYPE_VALUE_INT32 = 4;
    public static final int PROTOCOL_PROP_TYPE_VALUE_UINT32 = 4;
    public static final int PROTOCOL_PROP_TYPE_VALUE_INT64 = 8;
    public static final int PROTOCOL_PROP_TYPE_VALUE_UINT64 = 8;
    public static final int PROTOCOL_PROP_TYPE_VALUE_FLOAT32 = 4;
    public static final int PROTOCOL_PROP_TYPE_VALUE_FLOAT64 = 8;
    /**
     * STRING is sized 8 bytes here, the same as INT64, and DATE 4 bytes, the same as INT32.
     */
    public static final int PROTOCOL_PROP_TYPE_VALUE_STRING = 8;
    /**
     * The array built from these sizes is indexed by type ID, so its order must follow the ID
     * constants; an ID outside 0 to 12 throws ArrayIndexOutOfBoundsException.
     */
    public static final int PROTOCOL_PROP_TYPE_VALUE_DATE = 4;

    /**
     * 按类型 ID 索引的 value 字节大小
     */
    public static int[] TYPE_VALUES = new int[]{
            PROTOCOL_PROP_TYPE_VALUE_BOOL,
            PROTOCOL_PROP_TYPE_VALUE_INT8,
            PROTOCOL_PROP_TYPE_VALUE_UINT8,
            PROTOCOL_PROP_TYPE_VALUE_INT16,
            PROTOCOL_PROP_TYPE_VALUE_UINT16,
            PROTOCOL_PROP_TYPE_VALUE_INT32,
            PROTOCOL_PROP_TYPE_VALUE_UINT32,
            PROTOCOL_PROP_TYPE_VALUE_INT64,
            PROTOCOL_PROP_TYPE_VALUE_UINT64,
            PROTOCOL_PROP_TYPE_VALUE_FLOAT32,
            PROTOCOL_PROP_TYPE_VALUE_FLOAT64,
            PROTOCOL_PROP_TYPE_VALUE_STRING,
            PROTOCOL_PROP_TYPE_VALUE_DATE
    };

}
