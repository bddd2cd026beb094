/*
 * Carries a check result: a flag that defaults to true and a list of action names that defaults to
 * empty.
 */
package com.uni.top.common.bean

data class OfficialPlanStrengthCheckBean(
    val allHaveWeight: Boolean = true,
    val missingWeightActionNames: List<String> = mutableListOf()
)
