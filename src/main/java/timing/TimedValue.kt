/*
 * Pairs a value with its measured duration, with equality, hashing and the string form all based
 * on both fields.
 */
package timing

class TimedValue<out T>(value: T, duration: Duration) {
    public val value: T = value

    /**
     * Measured time duration
     */
    public val duration: Duration = duration

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedValue<*>) return false

        if (value != other.value) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes as 0, so equal pairs always get equal hashes.
        var result: Int = value?.hashCode() ?: 0
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimedValue(value=$value, duration=${duration})"
    }

}
