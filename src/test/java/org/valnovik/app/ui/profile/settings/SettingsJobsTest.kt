/*
 * Tests the settings-side view models for user loading, renaming, logout, password check, password
 * change and account deletion, against the backend that BackendTest serves. Each test starts
 * collecting a view model flow into a list on the main dispatcher, then makes the same call a
 * screen makes. settle then idles the main looper until a non-Loading state arrives, and the test
 * asserts on the last state. Several tests also check the outcome on the server through graph
 * repositories or signIn.
 */
package org.valnovik.app.ui.profile.settings

import android.os.Looper
import app.data.BackendTest
import app.offers.FlexLimitUseCase
import org.valnovik.app.domain.repo.OfferRepo
import app.settings.actions.UserStateHandler
import app.slideshow.SlideshowFlowSource
import app.usecase.DeleteUserUseCase
import app.usecase.LogoutUseCase
import app.usecase.ResetPwdUseCase
import app.usecase.UpdateProfileUseCase
import app.usecase.UserRemoteUseCase
import app.usecase.ValidatePwdUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.data.network.models.user.UpdateProfileReq
import org.valnovik.app.data.network.models.user.ValidatePwdReq
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.profile.changepassword.ChangePwdViewModel
import org.valnovik.app.ui.profile.settings.biometeric.CheckPWDViewModel
import org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccViewModel

/** The settings jobs through their view models, as the screens call them, against the backend stand-in. */
class SettingsJobsTest : BackendTest() {
    /**
     * With the unconfined dispatcher, use-case code starts on the calling thread, and the replies
     * arrive on the HTTP client's threads.
     */
    private val io = Dispatchers.Unconfined

    /**
     * Items are added to the list only while the main looper is being idled, since the collector
     * runs on Dispatchers.Main, and the list stays empty until settle runs.
     */
    private fun <T> states(flow: Flow<T>) = mutableListOf<T>().also { list ->
        CoroutineScope(Dispatchers.Main).launch { flow.collect { list += it } }
    }

    /** Runs the main looper until the last state is no longer Loading (the calls answer on OkHttp's threads). */
    private fun <T> settle(states: List<T>) {
        // The wait gives up silently after 5 seconds, so a missing state surfaces as a failing
        // assertion in the test rather than here.
        val end = System.currentTimeMillis() + 5000
        do {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        } while ((states.isEmpty() || states.last() == UiModelState.Loading) && System.currentTimeMillis() < end)
    }

    private fun settings() = SettingViewModel(
        UserRemoteUseCase(graph.userRepo(), io),
        UpdateProfileUseCase(graph.userRepo(), io),
        LogoutUseCase(graph.userRepo(), io),
        FlexLimitUseCase(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OfferRepo::class.java)) { _, _, _ -> error("unused") } as OfferRepo, io),
        SlideshowFlowSource(graph.slideshowRepo(), io)
    )

    /**
     * This works only for an Error state that carries an APIException; anything else fails the
     * cast.
     */
    private fun errorCode(state: Any?) = ((state as UiModelState.Error).exception as APIException).code

    @Test
    fun theUserLoadFillsTheHeaderAndAnEndedSessionGoesBackToLogin() {
        signIn()
        val vm = settings()
        val loaded = states(vm.userState)
        vm.flowWrapper(vm.userJob, vm.mutableUserState, UserStateHandler(vm))
        settle(loaded)
        assertTrue(loaded.last() is UiModelState.Success)
        assertEquals(PREPAID, vm.userMsisdn)
        assertEquals("Sara Prepaid", vm.user?.name)
        // Ending the session on the server makes the next user load fail, and this failure is what
        // sends the view model to the login screen.
        run { graph.userRepo().logout() }
        loaded.clear()
        val toLogin = states(vm.goToLoginScreen.receiveAsFlow())
        vm.flowWrapper(vm.userJob, vm.mutableUserState, UserStateHandler(vm))
        settle(loaded)
        // Exactly one APIException, with code 101, must reach goToLoginScreen, and the stored
        // msisdn must be reset to an empty string.
        assertEquals(listOf(101), toLogin.map { (it as APIException).code })
        assertTrue(loaded.last() is UiModelState.Error)
        assertEquals("", vm.userMsisdn)
    }

    @Test
    fun editNameSavesTheNewNameAndHandsBackTheUser() {
        signIn()
        val vm = settings()
        val renamed = states(vm.userStateFlow.receiveAsFlow())
        // The new name must come back in the Success state and also be read back from the server.
        vm.flowWrapperSingle(vm.updateProfileUseCase, UpdateProfileReq(name = "Sara N"), vm.userStateFlow)
        settle(renamed)
        assertEquals("Sara N", (renamed.last() as UiModelState.Success).data.name)
        assertEquals("Sara N", run { graph.userRepo().getUserApi() }.name)
    }

    @Test
    fun logoutEndsTheSessionOnTheServer() {
        signIn()
        val vm = settings()
        val result = states(vm.slideshowEvents.receiveAsFlow())
        // The logout result is delivered on slideshowEvents. Afterwards the user call must fail,
        // showing that the session really ended on the server.
        vm.flowWrapperSingle(vm.logoutUseCase, vm.slideshowEvents)
        settle(result)
        assertTrue(result.last() is UiModelState.Success)
        assertTrue(runCatching { run { graph.userRepo().getUserApi() } }.isFailure)
    }

    @Test
    fun fingerprintSetupAcceptsOnlyTheCurrentPassword() {
        signIn()
        val vm = CheckPWDViewModel(ValidatePwdUseCase(graph.userRepo(), io))
        val checks = states(vm.checkResultFlow.receiveAsFlow())
        vm.flowWrapperSingle(vm.checkPWDUseCase, ValidatePwdReq("wrong"), vm.checkResultFlow)
        settle(checks)
        // The wrong password must give an APIException with code 100, and the list is then cleared
        // so that the second check is judged on its own result.
        assertEquals(100, errorCode(checks.last()))
        checks.clear()
        vm.flowWrapperSingle(vm.checkPWDUseCase, ValidatePwdReq(PREPAID_PASSWORD), vm.checkResultFlow)
        settle(checks)
        assertTrue(checks.last() is UiModelState.Success)
    }

    @Test
    fun aNewPasswordAfterTheOtpReplacesTheOldOne() {
        val vm = ChangePwdViewModel(ResetPwdUseCase(graph.authRepo(), io))
        val result = states(vm.eventChannel.receiveAsFlow())
        // No sign-in is needed here, because the request is authorised by the confirmation from
        // confirmOtp for the number.
        vm.resetPwdSubmitted("N3wPass!", UserInfoReq(PREPAID, otpConfirmation = confirmOtp(PREPAID)))
        settle(result)
        assertEquals(UiModelState.Success(Unit), result.last())
        // signIn throws when it fails, so the old password must now be rejected and the new one
        // accepted.
        assertTrue(runCatching { signIn(PREPAID, PREPAID_PASSWORD) }.isFailure)
        signIn(PREPAID, "N3wPass!")
    }

    @Test
    fun deleteMyAccountRemovesTheLoginOfTheNumber() {
        signIn()
        val vm = DeleteAccViewModel(DeleteUserUseCase(graph.userRepo(), io))
        val result = states(vm.deleteState.receiveAsFlow())
        vm.deleteUser()
        settle(result)
        assertTrue(result.last() is UiModelState.Success)
        // After deletion, signing in with the number's credentials must fail.
        assertTrue(runCatching { signIn() }.isFailure)
    }
}
