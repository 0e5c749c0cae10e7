/*
 * Supplies the onboarding entities, ids 0 through 6, wrapped in a Single.
 */
package tech.gardavex.erfid.core.domain

import io.reactivex.Single
import tech.gardavex.erfid.core.domain.model.custom.OnboardingEntity

class OnboardingUseCase {

    /**
     * Single.fromCallable builds the list only when the Single is subscribed, and builds a new
     * list for each subscriber. Anything thrown while building the list reaches the subscriber as
     * onError.
     */
    fun getOnboardingItems(): Single<ArrayList<OnboardingEntity>> =
        Single.fromCallable {
            arrayListOf(
                OnboardingEntity(0),
                OnboardingEntity(1),
                OnboardingEntity(2),
                OnboardingEntity(3),
                OnboardingEntity(4),
                OnboardingEntity(5),
                OnboardingEntity(6)
            )
        }
}
