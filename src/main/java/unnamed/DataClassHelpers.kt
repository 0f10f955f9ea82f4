/*
 * Provides two hash-folding steps for Java callers; note that accumulateBoolean takes the value
 * before the multiplier. For example, acc 1, multiplier 31 and value true give (1 + 1231) * 31 =
 * 38192.
 */
package unnamed

/**
 * The steps of a data class's hashCode that ProductUiModel folds its fields with: the running
 * value plus the field's hash, times the multiplier.
 */
object DataClassHelpers {
    @JvmStatic
    fun accumulateString(acc: Int, multiplier: Int, value: String): Int = (acc + value.hashCode()) * multiplier

    @JvmStatic
    fun accumulateBoolean(acc: Int, value: Boolean, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}
