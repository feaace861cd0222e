/*
 * Exercises the content features of the app's repositories end to end against the BackendServer:
 * dashboard message and banners, in-app notifications, loyalty vouchers, near-me stores, services,
 * slideshows and referral sign-up. Each test signs in first through BackendTest, except the
 * referral test, which signs up a new line before it signs in. Every call goes through the graph's
 * repositories inside run. The assertions rest on the server's seeded content, such as at least
 * one unread notification and at least one governorate with a merchant.
 */
package app.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.data.network.models.notification.InAppMsgReq
import org.valnovik.app.data.network.models.referral.NewInstallReq
import org.valnovik.app.data.network.models.reveal.RevealVoucherReq
import org.valnovik.app.domain.models.auth.FlexStatus
import org.valnovik.app.domain.models.braravia.GovernorateReq

class ContentJobsTest : BackendTest() {
    @Test
    fun dashboardMessageAndBannersComeWithTheirCmsContent() {
        signIn()
        val message = run { graph.dashboardRepo().getDashboardMessage(PREPAID) }
        assertNotNull(message.dashboardMsg?.message?.en)
        val banners = run { graph.dashboardRepo().getDashboardBanners("prepaid_normal", FlexStatus.ELIGIBLE) }
        assertTrue(banners.banners.isNotEmpty())
    }

    @Test
    fun notificationsAreListedReadAndDeleted() {
        signIn()
        val page = run { graph.dashboardRepo().getNotificationDetails(InAppMsgReq(0, 10, null)) }
        // Takes the first unread notification; first throws if the page has none, and the !! fails
        // the test if the page carries no list at all.
        val unread = page.notification!!.first { it.isRead == false }
        assertNotNull(unread.cms)
        run { graph.dashboardRepo().readNotification(unread.shortName) }
        // Counts are fetched again through getNotification. Reading one notification must lower
        // the unread count by exactly one, and deleting it must lower the total by one.
        assertEquals(page.unreadCount - 1, run { graph.dashboardRepo().getNotification() }.unreadCount)
        run { graph.dashboardRepo().deleteNotification(unread.shortName) }
        assertEquals(page.totalCount - 1, run { graph.dashboardRepo().getNotification() }.totalCount)
    }

    @Test
    fun loyaltyMerchantsRevealAVoucherThatJoinsTheHistory() {
        signIn()
        val repo = graph.braraviaRepo()
        assertTrue(run { repo.getBraraviaEligibility(null) })
        // The first governorate and its first merchant for the digital_voucher category feed the
        // reveal request below.
        val governorate = run { repo.getGovernorates(GovernorateReq("digital_voucher", "en")) }.first().shortName!!
        val merchant = run { repo.getMerchants("digital_voucher", governorate, "en") }.first().shortName
        val code = run { repo.revealVoucher(RevealVoucherReq(PREPAID, "digital_voucher", governorate, merchant)) }
        // The history must hold only the code just revealed, so the prepaid user must start with
        // no vouchers in the seed.
        assertEquals(listOf(code), run { repo.getVoucherHistory(null) }.map { it.shortname })
    }

    @Test
    fun nearMeStoresDigitalServicesAndSlideshowsAreListed() {
        signIn()
        assertFalse(run { graph.nearMeRepo().getStoreNearMe(null) }.stores.isEmpty())
        assertFalse(run { graph.serviceRepo().getServicesByCategory(null, "prepaid_normal", null) }.services.isNullOrEmpty())
        assertFalse(run { graph.slideshowRepo().getSlideshow("flex") }.slides.isEmpty())
    }

    @Test
    fun aSignUpFromAReferralCountsForTheReferrer() {
        // The install is registered under referral id u1001, and the sign-up names the same id.
        // The count is then read as the PREPAID user, so u1001 must be that user's id in the seed.
        run { graph.referralRepo().newInstall(NewInstallReq("u1001")) }
        val confirmation = confirmOtp(NEW_LINE)
        run { graph.authRepo().signUpConfirmation(UserInfoReq(NEW_LINE, "Friend", "S3cret!", confirmation, "u1001")) }
        signIn()
        assertEquals(1, run { graph.referralRepo().getReferralCount() }.successCount)
    }
}
