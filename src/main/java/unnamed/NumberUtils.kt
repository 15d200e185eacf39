/*
 * Converts and formats money and other numbers, mostly with two decimal places: yuan to fen and
 * back through BigDecimal, grams to kilograms, thousands separators, and short amounts in 万 or 亿
 * units. amountConversion checks its input with isMoney and strips the commas. It then divides by
 * the unit and rounds with formatNumber(num, decimal, isUP), and zeroFill pads the result. The two
 * DecimalFormat instances are created lazily once and shared by every caller.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

object NumberUtils {

    private const val HUNDRED_MILLION_UNIT = "亿"
    private const val HUNDRED_MILLION = 100000000.0//亿
    private const val TEN_THOUSAND_UNIT = "万"
    private const val TEN_THOUSAND = 10000.0//万
    private const val MILLION = 1000000.0//百万

    private val mDecimalFormat: DecimalFormat by lazy {
        DecimalFormat("##,##0.00")
    }

    private val mDecimalFormatDouble: DecimalFormat by lazy {
        DecimalFormat("#.##")
    }

    fun changeGToKg(weight: Double): String {
        // "#.##" keeps at most two decimals and drops trailing zeros, so 1500.0 gives "1.5" and
        // 1234.0 gives "1.23".
        return mDecimalFormatDouble.format(weight / 1000)
    }

    /**
     * 轉換
     * 將字符串（元）包裝成 BigDecimal，保留小數點兩位
     * 再乘以100轉成分 無條件捨去
     * @param amount 金額
     * @return 分
     */
    fun changeY2F(amount: String): Int {
        // Decimals past the second are cut, so "12.349" gives 1234 and "12.3" gives 1230.
        return BigDecimal(amount).setScale(2, BigDecimal.ROUND_DOWN).multiply(BigDecimal(100)).toInt()
    }

    /**
     * 将元转换成分，主要防止乘以100之后精度缺失
     *
     * @param amount 金额
     * @return 金额
     */
    fun changeY2F(amount: Double): Int {
        // Rounds half-up to two decimals before scaling, so 1.999 becomes 2.00 and then 200 fen.
        return BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(BigDecimal(100)).toInt()
    }

    /**
     * 將分轉成元
     * @param price 分
     * @return 元
     */
    fun changeF2Y(price: Int): Double {
        // Dividing by 100 always gives an exact decimal, so 1234 becomes 12.34.
        return BigDecimal.valueOf(price.toLong()).divide(BigDecimal(100)).toDouble()
    }

    /**
     *
     * @param numberStr String
     * @return numberStr
     * @throws NumberFormatException
     */

    fun formatNumber(numberStr: String): Double {
        // Rounds half-up from the string's exact digits, so "3.145" gives 3.15; text that is not a
        // number throws NumberFormatException.
        return BigDecimal(numberStr).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 最多保留2位小數
     * @param doubleNumber Double
     * @return String
     */
    fun formatNumber(doubleNumber: Double): String {
        return mDecimalFormatDouble.format(doubleNumber)
    }

    /**
     * @param str     字符串金额格式"0,000,000.00"
     * @return result   "万"、"亿"单位
     */
    fun amountConversion(str: String, decimalNumber: Int = 2): String {
        // Text that does not match isMoney is returned unchanged.
        if (!isMoney(str)) return str
        val amount = str.replace(",", "").toDouble()
        val result: String
        // Both bounds are strict on the low side, so exactly 10000 takes the plain branch and
        // gives "10000.00".
        result = if (amount > TEN_THOUSAND && amount < HUNDRED_MILLION) {
            val num = amount / TEN_THOUSAND
            val remainder = amount % TEN_THOUSAND
            // Rounds up only when the part below one 万 is at least 5000; for 12345 the remainder
            // 2345 truncates 1.2345 to 1.23, giving "1.23万".
            val scaled = if (remainder < TEN_THOUSAND / 2) {
                formatNumber(num, decimalNumber, false)
            } else {
                formatNumber(num, decimalNumber, true)
            }
            // Half-up rounding can reach 10000 万, so 99999999 becomes 9999.9999 and then 10000.00,
            // and it is shown as "1.00亿".
            if (scaled == TEN_THOUSAND) {
                zeroFill(scaled / TEN_THOUSAND, decimalNumber) + HUNDRED_MILLION_UNIT
            } else {
                zeroFill(scaled, decimalNumber) + TEN_THOUSAND_UNIT
            }
        } else if (amount >= HUNDRED_MILLION) {
            val num = amount / HUNDRED_MILLION
            val remainder = amount % HUNDRED_MILLION
            val scaled = if (remainder < HUNDRED_MILLION / 2) {
                formatNumber(num, decimalNumber, false)
            } else {
                formatNumber(num, decimalNumber, true)
            }

            // For example, 250000000 gives 2.5, shown as "2.50亿".
            zeroFill(scaled, decimalNumber) + HUNDRED_MILLION_UNIT
        } else {
            zeroFill(amount, decimalNumber)
        }

        println("result:$result")
        return result
    }

    fun isMoney(str: String?): Boolean {
        // Accepts plain digits or comma groups of three, with an optional one or two decimals and
        // no sign, so "1,234.5" matches and "1234.567" does not.
        return Pattern.compile("^([0-9]+|[0-9]{1,3}(,[0-9]{3})*)(\\.[0-9]{1,2})?$").matcher(str).matches()
    }

    /**
     * 添加千分位逗號
     * @param text String
     * @return String
     */
    fun formatThousandsNumber(text: String): String {
        var result = text
        if (isMoney(result))
            // "1234.5" becomes "1,234.50"; non-matching text passes through unchanged.
            result = mDecimalFormat.format(result.replace(",", "").toDouble())
        return result
    }

    /**
     * 添加千分位逗號
     * @param number Double
     * @return String
     */
    fun formatThousandsNumber(number: Double): String {
        return mDecimalFormat.format(number)
    }

    /**
     * 遮掩身分證
     */
    fun cardIdHide(cardId: String): String {
        var cardId = cardId
        // Keeps only the last four characters, so "1234567890" gives "···· ···· ···· 7890";
        // strings of three characters or fewer are returned as they are.
        if (cardId.isNotEmpty() && cardId.length > 3) {
            val s = cardId.substring(cardId.length - 4, cardId.length)
            cardId = "···· ···· ···· $s"
        }
        return cardId
    }

    /**
     * 用 BigDecimal 保留指定小數位數
     */
    fun formatNumber(num: Double, decimal: Int, isUP: Boolean): Double {
        // BigDecimal(num) uses the double's exact binary value, so DOWN truncates that value.
        val bigDecimal = BigDecimal(num)
        //保留小數位數，四捨五入或直接捨去
        return if (isUP) {
            bigDecimal.setScale(decimal, RoundingMode.HALF_UP).toDouble()
        } else {
            bigDecimal.setScale(decimal, RoundingMode.DOWN).toDouble()
        }

    }

    /**
     * 小數點位補零
     * @param num 傳入數字
     * @param decimal 要補幾位
     */
    fun zeroFill(num: Double, decimal: Int = 2): String {
        var strNum = ""
        // Any non-zero decimal pads to at least two fraction digits and keeps longer fractions, so
        // 1.5 gives "1.50"; decimal 0 truncates, so 2.9 gives "2".
        if (decimal != 0) {  //eg:2,4
            strNum = num.toString()//100.01
            if (strNum.indexOf(".") < 0) {
                strNum += ".00"
            } else {
                val after = strNum.substring(strNum.indexOf(".") + 1)
                if (after.length < 2) {
                    strNum += 0
                }
            }
        } else {
            strNum = num.toInt().toString()
        }
        return strNum
    }
}
