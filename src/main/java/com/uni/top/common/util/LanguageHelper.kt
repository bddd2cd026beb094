/*
 * Keeps the app's chosen language and country in an MMKV store and applies that language to the
 * app's resources. A stored LanguageBean is turned into a Locale that getLocale caches in mLocale;
 * anything that changes the stored bean must clear that cache before updateLanguage reads it
 * again. updateLanguage uses LocaleManager on API 33 and above, and rewrites the resource
 * configuration on older releases. Afterwards it resets the pull-to-refresh header texts whenever
 * the effective locale has changed. On first launch, checkUseSystemLanguage maps the system locale
 * to one of the supported languages and records a flag so this runs only once.
 */
package com.uni.top.common.util

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.uni.top.common.R
import com.uni.top.common.listener.OnLanguageListener
import com.yj.util.XQUIUtil
import java.util.Locale

class LanguageHelper {
    companion object {
        // 语言文件保存的key
        private const val LANGUAGE_PHONE = "language_phone"

        /**
         * Cache for getLocale; null means the stored language must be read again, so setting it to
         * null forces the next read.
         */
        var mLocale: Locale? = null

        /**
         * Last locale for which the refresh header texts were set; it starts null, so the first
         * updateLanguage call with a non-null current locale sets them.
         */
        @Suppress("DEPRECATION")
        private var refreshedLocale: Locale? = null

        // 存放在手机MMKV
        private val languageMMKV: MMKV by lazy { MMKV.mmkvWithID("languageMMKV_PHONE")!! }

        /*
        * 获取语言列表数据*/
        fun getLanguageListData(): MutableList<LanguageBean> {
            // Builds a new list on each call, with one bean per LanguageEnum entry in declaration
            // order, so callers may change it freely.
            val listData = mutableListOf<LanguageBean>()
            for (le in LanguageEnum.values()) {
                listData.add(LanguageBean(le.countryName, le.language, le.country))
            }
            return listData
        }

        /*
         * 根据位置获取语言名称
         * */
        fun getLanguageName(position: Int): String {
            // 语言列表
            val languages =
                XQUIUtil.mContext.resources.getStringArray(R.array.language_list_data)
            // An index outside the string array throws ArrayIndexOutOfBoundsException; nothing
            // here checks the range.
            return languages[position]
        }

        /*
         * 根据名称获取语言信息
         * */
        fun getLanguageBean(name: String): LanguageBean? {
            // Linear search over a freshly built list; returns the first bean whose name matches
            // exactly, or null.
            for (bean in getLanguageListData()) {
                if (bean.name == name) return bean
            }
            return null
        }

        /*
         * 获取当前locale*/
        fun getLocale(): Locale {
            // Only the first call after the cache is cleared reads MMKV; if nothing is stored, the
            // locale comes from the default LanguageBean.
            if (null == mLocale) {
                val languageBean = getLanguageLocal()
                mLocale = Locale(languageBean.language, languageBean.country)
            }
            return mLocale!!
        }

        /*
         * 切换语言*/
        fun switchLanguage() {
            // Clears the cache so updateLanguage builds the locale from the bean that was just
            // saved.
            mLocale = null
            updateLanguage(XQUIUtil.mContext)
            ARouter.getInstance().build("/loginXQPhone/login/activity").navigation()
        }

        /**
         * countryCode 区域
         * 是否是中国
         */
        fun isCNCountry(): Boolean {
            return "cn".equals(getCountry().countryCode, ignoreCase = true)
        }

        /**
         * 是否是英语
         */
        fun isEnCountry(): Boolean {
            return "en".equals(getLanguageLocal().language, ignoreCase = true)
        }

        /*
         * 保存语言信息*/
        fun setLanguageInLocal(name: LanguageBean?) {
            // A null bean saves nothing, but the current language is still reapplied and the login
            // route is still opened.
            name?.let {
                languageMMKV.encode(LANGUAGE_PHONE, it)
            }
            switchLanguage()
        }

        /*
         * 保存语言信息*/
        fun setLanguageInLocal2(name: LanguageBean?) {
            // Unlike setLanguageInLocal, this only saves and clears the cache; the caller must
            // call updateLanguage itself.
            name?.let {
                languageMMKV.encode(LANGUAGE_PHONE, it)
                mLocale = null
            }
        }

        /*
         * 获取保存的语言信息*/
        fun getLanguageLocal(): LanguageBean {
            return languageMMKV.decodeParcelable(LANGUAGE_PHONE, LanguageBean::class.java, LanguageBean())!!
        }

        /*
         * 获取保存的国家信息*/
        fun getCountry(): CountryBean {
            // Falls back to an empty CountryBean when no country has been saved.
            return languageMMKV.decodeParcelable("countryBean", CountryBean::class.java)
                ?: CountryBean()
        }

        fun setCountry(countryBean: CountryBean) {
            languageMMKV.encode("countryBean", countryBean)
        }

        /**
         * 切换语言，此处只用于本项目内部的语言切换
         *
         * @param mContext 上下文
         */
        fun updateLanguage(mContext: Context) {
            val locale = getLocale()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val localeManager = mContext.applicationContext.getSystemService(LocaleManager::class.java)!!
                val targetLocales = LocaleList(locale)
                // Assigning applicationLocales causes a configuration change, so the assignment is
                // skipped when the list is already equal.
                if (localeManager.applicationLocales != targetLocales) {
                    localeManager.applicationLocales = targetLocales
                }
            } else {
                // The application context and the given context each hold their own resources, so
                // both are updated.
                updateLegacyResources(mContext.applicationContext, locale)
                updateLegacyResources(mContext, locale)
            }

            // Reads the locale from XQUIUtil.mContext, not from the context passed in, so the
            // check covers the context that setRefreshLocal uses.
            val currentLocale = XQUIUtil.mContext.resources.configuration.locales.get(0)
            if (refreshedLocale != currentLocale) {
                setRefreshLocal()
                @Suppress("DEPRECATION")
                refreshedLocale = currentLocale
            }
        }

        @Suppress("DEPRECATION")
        private fun updateLegacyResources(context: Context, locale: Locale) {
            val resources = context.resources
            val config = resources.configuration
            // Returns early when language and country already match, which avoids needless
            // configuration updates.
            if (config.locale.language == locale.language && config.locale.country == locale.country) {
                return
            }

            // Copies the configuration so the live object is not changed before
            // updateConfiguration runs.
            val newConfig = Configuration(config).apply {
                setLocale(locale)
            }
            resources.updateConfiguration(newConfig, DisplayMetrics().apply {
                setTo(resources.displayMetrics)
            })
        }

        // 设置下拉刷新各个状态语言
        private fun setRefreshLocal() {
            val resources = XQUIUtil.mContext.resources
            // These are static fields, so every ClassicsHeader created afterwards uses the new
            // texts; headers already on screen are not updated here.
            ClassicsHeader.REFRESH_HEADER_PULLING = resources.getString(R.string.srl_header_pulling2)
            ClassicsHeader.REFRESH_HEADER_REFRESHING = resources.getString(R.string.srl_header_refreshing2)
            ClassicsHeader.REFRESH_HEADER_RELEASE = resources.getString(R.string.srl_header_release2)
            ClassicsHeader.REFRESH_HEADER_FINISH = resources.getString(R.string.srl_header_finish2)
            ClassicsHeader.REFRESH_HEADER_FAILED = resources.getString(R.string.srl_header_failed2)
        }

        // 首次使用时，根据系统语言设置应用语言
        fun checkUseSystemLanguage(mContext: Context) {
            // False only before the first call, because every call saves true below.
            val isUse = languageMMKV.getBoolean("isUse", false)
            if (!isUse) {
                val configuration = mContext.resources.configuration
                val locale = configuration.locale
                // Checks run in this order and the first match wins; for example, a system locale
                // that matches none of the listed languages or countries falls through to English.
                if (LanguageEnum.ZH_CN.language == locale.language && LanguageEnum.ZH_CN.country == locale.country) {
                    setLanguageInLocal2(LanguageEnum.ZH_CN.getCn())
                } else if (LanguageEnum.ZH_TW.country == locale.country) {
                    setLanguageInLocal2(LanguageEnum.ZH_TW.getTw())
                } else if (LanguageEnum.KO_KR.country == locale.country) {
                    setLanguageInLocal2(LanguageEnum.KO_KR.getKr())
                } else if (LanguageEnum.ES_ES.language == locale.language) {
                    setLanguageInLocal2(LanguageEnum.ES_ES.getEs())
                } else if (LanguageEnum.DE_DE.language == locale.language) {
                    setLanguageInLocal2(LanguageEnum.DE_DE.getDe())
                } else if (LanguageEnum.PT_BR.language == locale.language && LanguageEnum.PT_BR.country == locale.country) {
                    setLanguageInLocal2(LanguageEnum.PT_BR.getPtBr())
                } else {
                    setLanguageInLocal2(LanguageEnum.ENGLISH.getEnglish())
                }
                updateLanguage(mContext)
            }
            // Saved even when detection was skipped, so later launches keep whatever language the
            // user picked.
            languageMMKV.putBoolean("isUse", true)
        }

        /*
       * 根据不同的国家区域显示不同的内容 通用*/
        fun <T> getCountryListener(
            listener: OnLanguageListener<T>
        ): T {
            // Compares the saved country code case-sensitively, unlike isCNCountry, and returns
            // the listener's cn value only on an exact match.
            return if (("cn" == getCountry().countryCode)) listener.cn
            else listener.other
        }
    }
}
