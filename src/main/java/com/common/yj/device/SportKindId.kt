/*
 * Defines integer sport-kind ids and predicates that group them by equipment and mode. Bike,
 * treadmill, elliptical and row each have a plain, a contest and a live id. Each is… check tests
 * either one machine family or one mode across all families. isDataDeviceSport accepts those
 * twelve ids plus MYJ_ID and JFL_ID. These ids use their own numbering, separate from MediaType,
 * where MYJ_ID is 23 rather than 7.
 */
package com.common.yj.device

class SportKindId {
    /**
     * Members are companion constants, so callers use SportKindId.BIKE_ID without an instance.
     */
    companion object {
        /** 单车*/
        const val BIKE_ID = 1

        /** 跑步机*/
        const val TREADMILL_ID = 2

        /** 椭圆机*/
        const val ELLIPTICAL_ID = 3

        /** 划船机*/
        const val ROW_ID = 4

        /** 户外跑步*/
        const val OURDOOR_SPORT_ID = 5

        /** 力量*/
        const val STRENGTH_ID = 6

        /** myj*/
        const val MYJ_ID = 7

        /**跳绳*/
        const val JUMP_SPORT = 10

        /** 竞技单车*/
        const val CONTEST_BIKE = 15

        /** 竞技跑步机*/
        const val CONTEST_TREADMILL = 16

        /** 竞技椭圆机*/
        const val CONTEST_ELLIPTICAL = 17

        /** 竞技划船机*/
        const val CONTEST_ROW = 18

        /** 直播单车*/
        const val LIVE_BIKE = 19

        /** 直播跑步*/
        const val LIVE_TREADMILL = 20

        /** 直播椭圆机*/
        const val LIVE_ELLIPTICAL = 21

        /** 直播划船*/
        const val LIVE_ROW = 22

        /**jfl */
        const val JFL_ID = 23

        /** 自由力量*/
        const val MIN_STRENGTH = 30

        /**自由力量 */
        const val MIN_STRENGTH_SING = 32

        /**新力量 */
        const val BIG_STRENGTH = 31

        /**新新力量 */
        const val BIG_STRENGTH2 = 33

        /**ftp 测试*/
        const val FTP_TEST = 4096

        /**
         * 是否是直播运动
         *
         * @param sportKindId SportKindId
         */
        fun isScene(sportKindId: Int): Boolean {
            // True only for ids 19 to 22; the plain and contest ids of the same machines return
            // false.
            return sportKindId == LIVE_BIKE || sportKindId == LIVE_TREADMILL || sportKindId == LIVE_ELLIPTICAL || sportKindId == LIVE_ROW
        }

        /**
         * 是否是竞赛运动
         *
         * @param sportKindId SportKindId
         */
        fun isContest(sportKindId: Int): Boolean {
            // True only for ids 15 to 18, so isContest(16) is true and isContest(2) is false.
            return sportKindId == CONTEST_BIKE || sportKindId == CONTEST_TREADMILL || sportKindId == CONTEST_ELLIPTICAL || sportKindId == CONTEST_ROW
        }

        /**
         * 是否是单车运动
         *
         * @param sportKindId SportKindId
         */
        fun isBikeSport(sportKindId: Int): Boolean {
            // Groups across modes: 1, 15 and 19 all count as bike, so isBikeSport(19) and
            // isScene(19) are both true.
            return sportKindId == BIKE_ID || sportKindId == CONTEST_BIKE || sportKindId == LIVE_BIKE
        }

        /**
         * 是否是跑步运动
         *
         * @param sportKindId SportKindId
         */
        fun isRunningSport(sportKindId: Int): Boolean {
            // Checks ids 2, 16 and 20; outdoor running (5) is not included.
            return sportKindId == TREADMILL_ID || sportKindId == CONTEST_TREADMILL || sportKindId == LIVE_TREADMILL
        }

        /**
         * 是否是椭圆机运动
         *
         * @param sportKindId SportKindId
         */
        fun isEllipticalSport(sportKindId: Int): Boolean {
            // Checks ids 3, 17 and 21.
            return sportKindId == ELLIPTICAL_ID || sportKindId == CONTEST_ELLIPTICAL || sportKindId == LIVE_ELLIPTICAL
        }

        /**
         * 是否是划船运动
         *
         * @param sportKindId SportKindId
         */
        fun isRowSport(sportKindId: Int): Boolean {
            // Checks ids 4, 18 and 22. Each contest id is its plain id plus 14 and each live id is
            // its plain id plus 18, but every predicate compares the ids one by one.
            return sportKindId == ROW_ID || sportKindId == CONTEST_ROW || sportKindId == LIVE_ROW
        }

        /**
         * 是否是数据设备运动
         *
         * @param sportKindId SportKindId
         */
        fun isDataDeviceSport(sportKindId: Int): Boolean {
            // Returns false for OURDOOR_SPORT_ID (5), STRENGTH_ID (6), JUMP_SPORT (10), the
            // strength ids 30 to 33 and FTP_TEST; only the fourteen listed ids count.
            return (BIKE_ID == sportKindId || TREADMILL_ID == sportKindId || ELLIPTICAL_ID == sportKindId || ROW_ID == sportKindId || CONTEST_BIKE == sportKindId || CONTEST_TREADMILL == sportKindId || CONTEST_ELLIPTICAL == sportKindId || CONTEST_ROW == sportKindId || LIVE_BIKE == sportKindId || LIVE_TREADMILL == sportKindId || LIVE_ELLIPTICAL == sportKindId || LIVE_ROW == sportKindId || MYJ_ID == sportKindId
                    || JFL_ID == sportKindId)
        }
    }
}
