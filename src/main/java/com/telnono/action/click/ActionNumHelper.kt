package com.telnono.action.click

/**
 * Held by FreeParamsEdit for its weight row; nothing reads from it yet.
 */
class ActionNumHelper
