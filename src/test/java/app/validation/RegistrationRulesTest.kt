package app.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The number and password rules of log-in, registration and forgot password. */
class RegistrationRulesTest {
    @Test
    fun numbersAreAcceptedWithOrWithoutTheLeadingZeroAndSentWithout() {
        assertTrue("07701234567".isValidPhoneNumber())
        assertTrue("0770 123 4567".isValidPhoneNumber())
        assertTrue("7701234567".isValidPhoneNumber())
        assertFalse("0770123456".isValidPhoneNumber())
        assertFalse("07701234567 8".isValidPhoneNumber())
        assertEquals("7701234567", "0770 123 4567".stripLeadingZero())
    }

    @Test
    fun passwordsNeedEightAllowedCharactersAndAMatchingConfirmation() {
        assertTrue("S3cretPass".isValidPassword())
        assertFalse("S3cret".isValidPassword())
        assertFalse("S3cret!Pass".isValidPassword())
        assertTrue("S3cretPass".arePasswordsMatch("S3cretPass"))
        assertFalse("S3cretPass".arePasswordsMatch("s3cretPass"))
    }
}
