/*
 * Builds the app's web page addresses by appending fixed paths to two bases taken from
 * ServerAddress, and offers a host check and share-link builders. The bases and every page
 * constant are computed once, when the companion object is first used, while isAppPage asks
 * ServerAddress for the API base on each call. Share links start from the single-history page,
 * whose path already carries a query string, so further parameters are added with "&".
 */
package com.uni.top.common.util

import android.net.Uri
import com.uni.top.common.ServerAddress

class WebConstants {
    companion object{
        // Page bases; the settings app.h5.url / app.cs.url replace them (ServerAddress)
        private val H5 = ServerAddress.h5("https://static.fitness-vendor.example/app/")
        private val CS = ServerAddress.customerService("https://cs.fitness-vendor.example/")

        /** Whether the address is on one of the app's own hosts (server, pages, customer service). */
        fun isAppPage(url: String): Boolean =
            Uri.parse(url).host in listOf(ServerAddress.api(), H5, CS).map { Uri.parse(it).host }

        val SECTION_ANSWER = CS + "?isFullScreen=true"   //智能客服
        val VIP_SHOW = H5 + "functionPoints/functionPoints.html"   //VIP会员功能说明
        val VIP_SUB_SHOW = H5 + "MemberFAQs/pro.html"   //开通VIP会员协议
        val USER_PROTOCOL = H5 + "legalnotices/user-protocol-power.html"   //用户协议
        val PRIVACY_PROTOCOL = H5 + "legalnotices/privacy-policy-power.html"   //隐私政策
        val H5_USER_FEED_BACK = H5 + "static/app/userFeedback/feedback.html"   //用户反馈
        val HISTORY_ITEM_PAGE = H5 + "share/historyList.html?bulletScreen=true"   //历史记录列表
        val HISTORY_TOTAL_DETAIL = H5 + "share/motionTotal.html?bulletScreen=true&testFlag=1"   //历史总记录
        val HISTORY_SINGE_DETAIL = H5 + "share/historyDetail.html?bulletScreen=true"   //历史单条记录
        val COLLECT_PAGE = H5 + "static/app/powerShare/collect.html?bulletScreen=true"   //设置成功页面
        val SPORT_TRAN_PAGE = H5 + "static/app/powerShare/target.html"   //运动目标
        val INDICATORS_PAGE = H5 + "static/app/powerShare/trainingMode.html"   //训练指标
        val VIP_UPGRADE_PAGE = H5 + "static/app/powerShare/userVip.html"   //VIP升级页面
        val POIT_RANKING = H5 + "share/ranking.html?bulletScreen=true"   //排名
        val COMMENT_LIKE_MSG = H5 + "news/news.html?bulletScreen=true"   //点赞评论消息通知
        val PROFILE_USER = H5 + "news/news.html?bulletScreen=true&userCenter=1"   //个人中心-用户
        val PUSH_SET = H5 + "news/newsSwitch.html?bulletScreen=true"   //推送设置





        /**
         * Maps sportType 1 to 2, 5 to 3 and 4 or any other value to 4; e.g. sportType 5 with id 42
         * gives the single-history page plus
         * "&actionHistoryType=3&actionHistoryId=42&shareType=3".
         */
        fun getShareUrl(sportType: Int, actionHistoryId: Int): String {
            var url = HISTORY_SINGE_DETAIL //分享链接
            var actionHistoryType = 1 // 1=AI教练2=自由训练3=王者对决4=静心冥想
            when (sportType) {
                1 -> {
                    actionHistoryType = 2 //2=自由
                }

                5 -> {
                    actionHistoryType = 3 //3=王者
                }

                4 -> {
                    actionHistoryType = 4 //4=冥想
                }

                else -> {
                    actionHistoryType = 4
                }
            }
            url = url + "&actionHistoryType=" + actionHistoryType + "&actionHistoryId=" + actionHistoryId + "&shareType=3"
            return url
        }

        /**
         * Always uses actionHistoryType 1, which getShareUrl never produces; id 7 gives the
         * single-history page plus "&actionHistoryType=1&actionHistoryId=7&shareType=3".
         */
        fun getShareUrlCourse(actionHistoryId: Int): String {
            var url = HISTORY_SINGE_DETAIL //分享链接
            val actionHistoryType = 1 // 1=AI教练2=自由训练3=王者对决4=静心冥想
            url = url + "&actionHistoryType=" + actionHistoryType + "&actionHistoryId=" + actionHistoryId + "&shareType=3"
            return url
        }
    }


}
