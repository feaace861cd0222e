/*
 * Checks BaseViewModel.flowWrapper under Robolectric with a use case whose flow throws as soon as
 * it is collected. With error code 101, the state must pass through Loading and the same exception
 * must reach goToLoginScreen before the state turns to Error. The state must then fall back to
 * None once 500 ms of main-looper time pass. With code 652, goToLoginScreen must stay empty and
 * the callback must receive a single Error state.
 */
package app.auth2

import android.os.Looper
import java.time.Duration
import app.domain.usecase.TwoArgUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.data.network.models.ErrorResponse
import org.valnovik.app.domain.models.base.UiModelState

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private class Vm : BaseViewModel()

    private class Failing(private val error: Exception) : TwoArgUseCase<String, String>(Dispatchers.Unconfined) {
        override fun createFlow(request: String) = flow<UiModelState<String>> { throw error }
    }

    /**
     * Runs the tasks queued on Robolectric's main looper, so the test decides when flowWrapper's
     * posted work advances.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun expiredSessionGoesToLoginBeforeTheScreenSeesTheError() {
        val vm = Vm()
        val state = MutableStateFlow<UiModelState<String>>(UiModelState.None)
        val expired = APIException("session", ErrorResponse(code = 101), 101)
        vm.flowWrapper(Failing(expired), "req", state)
        // After one idle, the state is Loading and the login event is already waiting. Error
        // appears only after the second idle, which is the order this test pins down.
        idle()
        assertEquals(UiModelState.Loading, state.value)
        assertSame(expired, vm.goToLoginScreen.tryReceive().getOrNull())
        idle()
        assertEquals(UiModelState.Error(expired), state.value)
        // idleFor moves the looper clock forward 500 ms and runs the delayed work that resets the
        // state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(UiModelState.None, state.value)
    }

    @Test
    fun otherErrorsStayOnTheScreen() {
        val vm = Vm()
        val state = MutableStateFlow<UiModelState<String>>(UiModelState.None)
        val seen = mutableListOf<UiModelState<String>>()
        vm.flowWrapper(Failing(APIException("busy", ErrorResponse(code = 652), 652)), "req", state) { seen += it }
        idle()
        assertNull(vm.goToLoginScreen.tryReceive().getOrNull())
        assertEquals(1, seen.size)
        assert(seen[0] is UiModelState.Error)
    }
}
