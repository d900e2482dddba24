package com.privobex.chat.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Short forms of amounts: below 10,000 a number is shown as it is; from 10,000 up it is shown in
 * units of 10,000 with at most two decimals, rounded down, and a "w" (12,345 shows "1.23w").
 */
object NumberUtil {

    private val TEN_THOUSAND = BigDecimal(10000)

    /** A balance; null shows "0". */
    fun scaleMoney(value: Long?): String = format(BigDecimal.valueOf(value ?: 0L))

    /** A number held as text, such as a room's heat; text that is not a number is shown as it is. */
    fun scale(value: String?): String {
        val number = value?.toBigDecimalOrNull() ?: return value ?: ""
        return format(number)
    }

    private fun format(number: BigDecimal): String {
        if (number.abs() < TEN_THOUSAND) return number.toPlainString()
        return number.divide(TEN_THOUSAND, 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w"
    }
}
