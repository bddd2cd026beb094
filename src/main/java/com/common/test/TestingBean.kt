/*
 * Holds one failed environment check as an optional error message.
 */
package com.common.test

class TestingBean(var error: String? = null)
