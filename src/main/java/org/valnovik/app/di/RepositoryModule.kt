/*
 * Binds each domain repository interface to its implementation class, so any injection point
 * asking for the interface receives that implementation. Dagger generates the code behind these
 * abstract @Binds methods, and nothing calls them directly. Every binding here is
 * ViewModel-scoped: within one ViewModel, all consumers share a single instance, while separate
 * ViewModels each get their own.
 */
package org.valnovik.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import app.repo.impl.AuthRepositoryImpl
import app.repo.impl.BalanceRepoImpl
import app.repo.impl.DashboardRepoImpl
import app.repo.impl.DmartRepoImpl
import app.repo.impl.BraraviaRepoImpl
import app.repo.impl.NearMeRepoImpl
import app.repo.impl.NumbersRepoImpl
import app.repo.impl.OffersRepositoryImpl
import app.repo.impl.OtpRepoImpl
import app.repo.impl.ReferralRepoImpl
import app.repo.impl.ServiceRepoImpl
import app.repo.impl.SlideshowRepoImpl
import app.repo.impl.UserRepoImpl

import org.valnovik.app.domain.repo.AuthRepo
import org.valnovik.app.domain.repo.BalanceRepo
import org.valnovik.app.domain.repo.DashboardRepo
import org.valnovik.app.domain.repo.DmartRepo
import org.valnovik.app.domain.repo.BraraviaRepo
import org.valnovik.app.domain.repo.NearMeRepo
import org.valnovik.app.domain.repo.NumbersRepo
import org.valnovik.app.domain.repo.OTPRepo
import org.valnovik.app.domain.repo.OfferRepo
import org.valnovik.app.domain.repo.ReferralRepo
import org.valnovik.app.domain.repo.ServiceRepo
import org.valnovik.app.domain.repo.SlideshowRepo
import org.valnovik.app.domain.repo.UserRepo

/**
 * Installing in ViewModelComponent makes these bindings visible only to ViewModels and their
 * dependencies, not to parent components such as singletons.
 */
@Module
@InstallIn(ViewModelComponent::class)
interface RepositoryModule {

    @ViewModelScoped
    @Binds
    fun authRepo(impl: AuthRepositoryImpl): AuthRepo


    @ViewModelScoped
    @Binds
    fun dmartRepo(impl: DmartRepoImpl): DmartRepo

    /**
     * The method name does not match the bound types, which is harmless because Dagger keys the
     * binding on the return type alone.
     */
    @ViewModelScoped
    @Binds
    fun flexRepo(impl: SlideshowRepoImpl): SlideshowRepo

    @ViewModelScoped
    @Binds
    fun otpRepo(impl: OtpRepoImpl): OTPRepo


    @ViewModelScoped
    @Binds
    fun numbersRepo(impl: NumbersRepoImpl): NumbersRepo

    @ViewModelScoped
    @Binds
    fun offersRepo(impl: OffersRepositoryImpl): OfferRepo

    /**
     * As with flexRepo, the name is ignored, and this binding supplies DashboardRepo.
     */
    @ViewModelScoped
    @Binds
    fun cmsRepo(impl: DashboardRepoImpl): DashboardRepo


    @ViewModelScoped
    @Binds
    fun userRepo(impl: UserRepoImpl): UserRepo

    @ViewModelScoped
    @Binds
    fun braraviaRepo(impl: BraraviaRepoImpl): BraraviaRepo

    @ViewModelScoped
    @Binds
    fun nearMeRepo(impl: NearMeRepoImpl): NearMeRepo

    @ViewModelScoped
    @Binds
    fun referralRepo(impl: ReferralRepoImpl): ReferralRepo

    @ViewModelScoped
    @Binds
    fun balanceRepo(impl: BalanceRepoImpl): BalanceRepo

    /**
     * Binding the same return type a second time in this component would be a duplicate-binding
     * compile error.
     */
    @ViewModelScoped
    @Binds
    fun digitalServiceRepo(impl: ServiceRepoImpl): ServiceRepo
}
