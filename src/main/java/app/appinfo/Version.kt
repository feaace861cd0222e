/*
 * Models a version as major.minor.patch plus an optional separator and dot-separated pre-release
 * identifiers. A new Version is 0.0.0 until setVersion fills it. Ordering compares the three
 * numbers first, then the pre-release. Each pre-release identifier is numeric or alphanumeric and
 * is compared by double dispatch. VERSION_PATTERN captures the pieces that setVersion takes.
 */
package app.appinfo

import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

class Version : Comparable<Version> {

    var major: Int = 0
        private set
    var minor: Int = 0
        private set
    var patch: Int = 0
        private set

    /**
     * Holds the separator text, which toString prints between the numbers and the pre-release.
     */
    private var preReleaseTag: String? = null
    private var preRelease: PreRelease? = null


    /**
     * A negative part throws before any field is written, so the earlier values stay in place.
     */
    fun setVersion(separator: String?, major: Int, preRelease: String?, minor: Int, patch: Int) {
        if (major < 0)
            throw IllegalArgumentException("1 must be positive")
        if (minor < 0)
            throw IllegalArgumentException("2 must be positive")
        if (patch < 0)
            throw IllegalArgumentException("3 must be positive")

        this.major = major
        this.minor = minor
        this.patch = patch

        this.preReleaseTag = separator
        this.preRelease = if (preRelease == null) null else {
            val temp = PreRelease(preRelease)
            if (temp.identifiers.isEmpty()) null else temp
        }
    }

    override fun compareTo(other: Version): Int {
        // equals checks only major, minor and patch, so only identity short-circuits here and
        // pre-release is still compared below.
        if (this === other) return 0
        if (this.major < other.major) return -1
        if (this.major > other.major) return 1
        if (this.minor < other.minor) return -1
        if (this.minor > other.minor) return 1
        if (this.patch < other.patch) return -1
        if (this.patch > other.patch) return 1
        // A version with no pre-release ranks above one that has it, so 1.0.0 > 1.0.0-alpha. Two
        // versions with no pre-release compare equal.
        if (preRelease == null || other.preRelease == null) {
            if (preRelease == null && other.preRelease != null) return 1
            return if (preRelease != null && other.preRelease == null) -1 else 0
        }
        return preRelease!!.compareTo(other.preRelease)
    }


    /**
     * equals and hashCode use only the three numbers, so 1.0.0-alpha equals 1.0.0 here even though
     * compareTo puts it lower.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Version::class.java) return false

        val otherVersion = other as Version

        if (this.major != otherVersion.major) return false
        if (this.minor != otherVersion.minor) return false
        return patch == otherVersion.patch
    }

    override fun hashCode(): Int {
        // For 1.2.3, with or without pre-release: 216, then 9290, then 399473.
        var hash = 215 + major
        hash = hash * 43 + minor
        hash = hash * 43 + patch
        return hash
    }

    /**
     * For example, 1.2.3 with separator "-" and pre-release "beta.2" prints "1.2.3-beta.2".
     */
    override fun toString() = "$major.$minor.$patch" +
            (if (preReleaseTag != null) preReleaseTag else "") +
            (if (preRelease != null) preRelease else "")



    companion object {
        // Groups: 1 and 2 are required digits; an optional dot follows; 3 holds patch digits and
        // may be empty; 4 is one optional separator from . - _ +; 5 is the tail. For example,
        // "2.10.1-rc.1" gives 2, 10, 1, "-", "rc.1".
        val VERSION_PATTERN: Pattern =
            Pattern.compile("(\\d+)\\.(\\d+)(?:\\.)?(\\d*)([.\\-_+])?([0-9A-Za-z-.]*)?")
    }

    class PreRelease(identifierString: String) : kotlin.Comparable<PreRelease?> {
        val numericPattern: Pattern = Pattern.compile("\\d+")

        val identifiers: Array<VersionIdentifier>

        init {
            // The string is split on literal dots, so "rc.1" becomes alphanumeric "rc" and numeric
            // 1. A digit run too large for Int makes toInt throw NumberFormatException.
            val tokens = identifierString.split("\\.".toRegex())
            identifiers = Array(tokens.size) {
                if (numericPattern.matcher(tokens[it]).matches())
                    NumericIdentifier(tokens[it].toInt())
                else
                    AlphanumericIdentifier(tokens[it])
            }
        }
        /**
         * A null other counts as equal. Otherwise the shared prefix is compared first, and if it
         * ties the longer list wins, so "alpha" < "alpha.1".
         */
        override fun compareTo(other: PreRelease?): Int {
            if (other == null) return 0

            val maxLength : Int = min(other.identifiers.size, this.identifiers.size)

            for (i in 0..<maxLength) {
                val result = identifiers[i].compareTo(other.identifiers[i])
                if (result != 0) return result
            }
            return if (max(other.identifiers.size, this.identifiers.size) == maxLength) 0 else (if (this.identifiers.size > other.identifiers.size) 1 else -1)
        }

        override fun toString(): String {
            val sb = StringBuilder()
            for (i in identifiers.indices) {
                val identifier = identifiers[i]
                if (i != 0) sb.append(".")
                sb.append(identifier)
            }
            return sb.toString()
        }

    }

    /**
     * compareTo calls the other identifier's compareWith method with this identifier and negates
     * the result. The other's concrete type therefore picks the branch.
     */
    abstract class VersionIdentifier : Comparable<VersionIdentifier> {
        abstract fun compareWithNumeric(other: NumericIdentifier): Int

        abstract fun compareWithAlphanumeric(other: AlphanumericIdentifier): Int
    }

    class NumericIdentifier(private val value: Int) : VersionIdentifier() {
        /**
         * For example, 2 against 5 gives -(5 - 2) = -3, so 2 sorts first.
         */
        override fun compareTo(other: VersionIdentifier) = -other.compareWithNumeric(this)

        override fun toString() = value.toString()


        override fun compareWithNumeric(other: NumericIdentifier) = value - other.value

        /**
         * A numeric identifier always sorts below an alphanumeric one. Alphanumeric against
         * numeric yields -(-1) = 1.
         */
        override  fun compareWithAlphanumeric(other: AlphanumericIdentifier ) = -1
    }

    class AlphanumericIdentifier(private val value: String) : VersionIdentifier() {
        override fun compareTo(other: VersionIdentifier) = -other.compareWithAlphanumeric(this)

        override fun toString() = value

        override  fun compareWithNumeric(other: NumericIdentifier) = 1

        /**
         * String comparison works by character code, so "Beta" < "alpha" and "rc10" < "rc9".
         */
        override fun compareWithAlphanumeric(other: AlphanumericIdentifier): Int {
            return value.compareTo(other.value)
        }
    }
}
