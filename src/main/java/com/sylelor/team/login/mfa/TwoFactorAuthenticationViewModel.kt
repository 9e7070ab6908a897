/*
 * Keeps per-screen state for two-factor entry: a countdown and the current custom challenge.
 * startCountdown runs a 30-second timer that ticks once per second and publishes the remaining
 * milliseconds to countdown. The timer is cancelled when it is restarted and when the ViewModel is
 * cleared. The challenge is held in LiveData and can also be read directly through
 * getCurrentChallenge.
 */
package com.sylelor.team.login.mfa

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.amplify.result.AuthSignInCustomChallenge
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class TwoFactorAuthenticationViewModel @Inject constructor() : DisposableViewModel() {

    private val mutableCountdown: MutableLiveData<Long> = MutableLiveData()
    val countdown: LiveData<Long> = mutableCountdown
    private var countDownTimer: CountDownTimer? = null

    fun startCountdown() {
        // Cancelling the previous timer first leaves only one timer posting to countdown. Without
        // it, a second start would make two timers interleave their values.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(30L),
            TimeUnit.SECONDS.toMillis(1L)
        ) {
            override fun onTick(millisUntilFinished: Long) {
                mutableCountdown.setValue(millisUntilFinished)
            }

            override fun onFinish() {
            }
        }.start()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    private val mutableChallenge: MutableLiveData<AuthSignInCustomChallenge> = MutableLiveData()
    val challenge: LiveData<AuthSignInCustomChallenge> = mutableChallenge
    /**
     * Returns null until setChallenge has been called.
     */
    fun getCurrentChallenge() = mutableChallenge.value

    fun setChallenge(challenge: AuthSignInCustomChallenge) {
        mutableChallenge.setValue(challenge)
    }
}
