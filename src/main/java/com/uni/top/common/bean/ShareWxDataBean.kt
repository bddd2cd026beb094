/*
 * Holds WeChat share fields (URL, title, description, thumbnail), plus a publicly settable jump
 * uri and type.
 */
package com.uni.top.common.bean

class ShareWxDataBean {//微信分享跟跳转参数
    var webpageUrl: String? = null
        private set
    var title: String? = null
        private set
    var description: String? = null
        private set
    var setThumbImage: String? = null
        private set
    var uri: String? = null
    var type: String? = null

}
