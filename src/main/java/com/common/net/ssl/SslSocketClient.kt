/*
 * Builds SSL socket factories for the HTTP client. When NetInitListener.mNetParams.httpsSsl names
 * a certificate asset, sSLSocketFactory loads it as a PKCS12 keystore and offers its keys as
 * client credentials, while server certificates are checked against the system trust store. With
 * no name it falls back to sSLAllSocketFactory. Each property is a getter without a backing field,
 * so every read builds a new context.
 */
package com.common.net.ssl

import com.common.net.NetInitListener
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

object SslSocketClient {
    //获取这个SSLSocketFactory
    val sSLSocketFactory: SSLSocketFactory?
        /**
         * 获取SSLSocketFactory
         *
         * @return
         */
        get() {
            // A failure anywhere below is printed and swallowed, so callers get null rather than
            // an exception.
            val certName = NetInitListener.mNetParams.httpsSsl ?: return sSLAllSocketFactory
            var cerInput: InputStream? = null
            var sSLSocketFactory: SSLSocketFactory? = null
            try {
                //获取证书流
                cerInput = NetInitListener.mContext.assets.open(certName)
                val keyStore = KeyStore.getInstance("PKCS12")
                keyStore.load(cerInput, keyStorePassword)
                val keyManagerFactory =
                        KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                // The same password opens the keystore and the private keys in it.
                keyManagerFactory.init(keyStore, keyStorePassword)
                val sc = SSLContext.getInstance("TLS")
                // Null trust managers make the context use the platform default trust.
                sc.init(
                        keyManagerFactory.keyManagers, null,
                        SecureRandom()
                )
                sSLSocketFactory = sc.socketFactory
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    cerInput?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return sSLSocketFactory
        }

    val sSLAllSocketFactory: SSLSocketFactory
        /**
         * 获取使用系统默认信任规则的实例
         *
         * @return
         */
        get() {
            try {
                val sslContext =
                        SSLContext.getInstance("SSL")
                // Unlike sSLSocketFactory, errors here are rethrown wrapped in RuntimeException.
                sslContext.init(null, trustManager, SecureRandom())
                return sslContext.socketFactory
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    val trustManager: Array<TrustManager>
        get() {
            val factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore loads the system's default trusted certificates.
            factory.init(null as KeyStore?)
            return factory.trustManagers
        }

    /**
     * 获取密码
     *
     * @return
     */
    private val keyStorePassword: CharArray
        get() = "KEYSTORE_PASSWORD".toCharArray()
}
