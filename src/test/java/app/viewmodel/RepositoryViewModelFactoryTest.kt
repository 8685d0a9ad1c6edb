/*
 * Checks RepositoryViewModelFactory.create on every ViewModel class it supports: each must come
 * back as exactly that class, holding the very repository instance the factory was given. A class
 * with no branch must raise IllegalArgumentException, and a repository of the wrong type for the
 * requested class must raise ClassCastException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.network.ApiInterface
import app.repository.*
import app.viewmodels.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryViewModelFactoryTest {

    /**
     * One client shared by all repositories; nothing here sends a request.
     */
    private val api = ApiInterface.create("http://localhost/")

    /**
     * A ViewModel the factory has no branch for.
     */
    class UnknownViewModel : ViewModel()

    @Test
    fun everyBranchBuildsItsViewModelOnItsRepository() {
        // One pair per branch of the factory; a new branch needs a pair here for its own check.
        val cases = listOf(
            SplashViewModel::class.java to SplashRepository(api),
            MyAppsViewModel::class.java to MyAppsRepository(api),
            MenuViewModel::class.java to MenuRepository(api),
            PageListViewModel::class.java to PageListRepository(api),
            PostListViewModel::class.java to PostListRepository(api),
            LoginViewModel::class.java to LoginRepository(api),
            ForgotPasswordViewModel::class.java to ForgotPasswordRepository(api),
            ProfileViewModel::class.java to ProfileRepository(api),
            SettingsViewModel::class.java to SettingsRepository(api),
            DetailsViewModel::class.java to DetailsRepository(api),
            WebviewViewModel::class.java to WebviewRepository(api),
            CustomPageViewModel::class.java to CustomPageRepository(api),
            CustomSearchViewModel::class.java to CustomSearchRepository(api),
            HomeViewModel::class.java to HomeRepository(api),
            CategoryViewModel::class.java to CategoryRepository(api),
            ProductDetailsViewModel::class.java to ProductDetailsRepository(api),
            ProductListViewModel::class.java to ProductListRepository(api),
            ProductCategoryViewModel::class.java to ProductCategoryRepository(api),
            ReviewsViewModel::class.java to ReviewsRepository(api),
            BillingViewModel::class.java to BillingRepository(api),
            ShippingViewModel::class.java to ShippingRepository(api),
            CartViewModel::class.java to CartRepository(api),
            ApplyCouponViewModel::class.java to ApplyCouponRepository(api),
            RewardsViewModel::class.java to RewardsRepository(api),
            FieldEditorViewModel::class.java to FieldEditorRepository(api),
            AddressViewModel::class.java to AddressRepository(api),
            AdditionalFieldViewModel::class.java to AdditionalFieldRepository(api),
            PaymentsViewModel::class.java to PaymentsRepository(api),
            MyOrdersViewModel::class.java to MyOrdersRepository(api),
            WishListViewModel::class.java to WishListRepository(api),
            DefaultErrorViewModel::class.java to DefaultErrorRepository(api),
        )
        for ((viewModelClass, repository) in cases) {
            // A fresh factory per pair, each given the Robolectric application.
            val viewModel = RepositoryViewModelFactory(repository, RuntimeEnvironment.getApplication())
                .create(viewModelClass)
            // Exact class equality, so returning a subclass or another view model fails.
            assertEquals(viewModelClass, viewModel.javaClass)
            // Kotlin compiles a repository property to a getRepository getter, read here by
            // reflection. getMethod throws NoSuchMethodException if a view model has no public
            // one, and assertSame demands the same instance, not an equal copy.
            assertSame(repository, viewModelClass.getMethod("getRepository").invoke(viewModel))
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownClassThrows() {
        RepositoryViewModelFactory(LoginRepository(api), null).create(UnknownViewModel::class.java)
    }

    @Test(expected = ClassCastException::class)
    fun wrongRepositoryThrows() {
        // A ProfileRepository offered to LoginViewModel fails on the cast, not on the class
        // lookup.
        RepositoryViewModelFactory(ProfileRepository(api), null).create(LoginViewModel::class.java)
    }
}
