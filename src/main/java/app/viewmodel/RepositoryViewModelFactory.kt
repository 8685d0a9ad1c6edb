/*
 * Builds screen view models for a ViewModelProvider from one repository and an optional
 * Application given to the constructor. The caller names the view model class, and create walks a
 * fixed list of known classes. For the first match it casts the shared repository to the
 * repository type that view model expects and constructs a new instance. The repository must
 * already be of the matching concrete type, and the Application must be non-null for the two view
 * models that take it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.AdditionalFieldRepository
import app.repository.AddressRepository
import app.repository.ApplyCouponRepository
import app.repository.BillingRepository
import app.repository.CartRepository
import app.repository.CategoryRepository
import app.repository.CustomPageRepository
import app.repository.CustomSearchRepository
import app.repository.DefaultErrorRepository
import app.repository.DetailsRepository
import app.repository.FieldEditorRepository
import app.repository.ForgotPasswordRepository
import app.repository.HomeRepository
import app.repository.LoginRepository
import app.repository.MenuRepository
import app.repository.MyAppsRepository
import app.repository.MyOrdersRepository
import app.repository.PageListRepository
import app.repository.PaymentsRepository
import app.repository.PostListRepository
import app.repository.ProductCategoryRepository
import app.repository.ProductDetailsRepository
import app.repository.ProductListRepository
import app.repository.ProfileRepository
import app.repository.ReviewsRepository
import app.repository.RewardsRepository
import app.repository.SettingsRepository
import app.repository.ShippingRepository
import app.repository.SplashRepository
import app.repository.WebviewRepository
import app.repository.WishListRepository
import app.viewmodels.AdditionalFieldViewModel
import app.viewmodels.AddressViewModel
import app.viewmodels.ApplyCouponViewModel
import app.viewmodels.BillingViewModel
import app.viewmodels.CartViewModel
import app.viewmodels.CategoryViewModel
import app.viewmodels.CustomPageViewModel
import app.viewmodels.CustomSearchViewModel
import app.viewmodels.DefaultErrorViewModel
import app.viewmodels.DetailsViewModel
import app.viewmodels.FieldEditorViewModel
import app.viewmodels.ForgotPasswordViewModel
import app.viewmodels.HomeViewModel
import app.viewmodels.LoginViewModel
import app.viewmodels.MenuViewModel
import app.viewmodels.MyAppsViewModel
import app.viewmodels.MyOrdersViewModel
import app.viewmodels.PageListViewModel
import app.viewmodels.PaymentsViewModel
import app.viewmodels.PostListViewModel
import app.viewmodels.ProductCategoryViewModel
import app.viewmodels.ProductDetailsViewModel
import app.viewmodels.ProductListViewModel
import app.viewmodels.ProfileViewModel
import app.viewmodels.ReviewsViewModel
import app.viewmodels.RewardsViewModel
import app.viewmodels.SettingsViewModel
import app.viewmodels.ShippingViewModel
import app.viewmodels.SplashViewModel
import app.viewmodels.WebviewViewModel
import app.viewmodels.WishListViewModel

/**
 * The `as T` casts on every branch cannot be checked at runtime because T is erased, so the
 * unchecked-cast warning is silenced for the whole class.
 */
@Suppress("UNCHECKED_CAST")
class RepositoryViewModelFactory
/**
 * One factory serves one repository, and that same instance goes to whichever view model is built.
 * For example, a factory made with a CartRepository can only build a CartViewModel. Application is
 * nullable because only some branches read it.
 */
constructor(
    private val repository: BaseRepository,private val application: Application?
)
    : ViewModelProvider.NewInstanceFactory() {

// ViewModelProvider calls this when it holds no stored instance for the requested class. Each call
// builds a fresh view model and hands it the held repository.
override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Branches are tried top to bottom, and the first true test wins. isAssignableFrom is true
    // when modelClass is the listed class or one of its supertypes. A request for a shared base
    // class would therefore be served by the earliest branch whose class extends it.
    return when {
        // This branch needs both a SplashRepository and a non-null application. If application is
        // null, the !! throws NullPointerException before the view model is built.
        modelClass.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(
            repository as SplashRepository, application!!
            ) as T
        // From here most branches take only the repository. If the held repository is not the
        // named type, the cast throws ClassCastException. For example, asking for MyAppsViewModel
        // from a factory holding a LoginRepository fails here rather than reaching the else
        // branch.
        modelClass.isAssignableFrom(MyAppsViewModel::class.java) -> MyAppsViewModel(
            repository as MyAppsRepository
            ) as T
            modelClass.isAssignableFrom(MenuViewModel::class.java) -> MenuViewModel(
                repository as MenuRepository
            ) as T
            modelClass.isAssignableFrom(PageListViewModel::class.java) -> PageListViewModel(
                repository as PageListRepository
            ) as T
            modelClass.isAssignableFrom(PostListViewModel::class.java) -> PostListViewModel(
                repository as PostListRepository
            ) as T
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(
                repository as LoginRepository
            ) as T
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> ForgotPasswordViewModel(
                repository as ForgotPasswordRepository
            ) as T
            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(
                repository as ProfileRepository
            ) as T
            modelClass.isAssignableFrom(SettingsViewModel::class.java) -> SettingsViewModel(
                repository as SettingsRepository
            ) as T
            modelClass.isAssignableFrom(DetailsViewModel::class.java) -> DetailsViewModel(
                repository as DetailsRepository
            ) as T
            modelClass.isAssignableFrom(WebviewViewModel::class.java) -> WebviewViewModel(
                repository as WebviewRepository
            ) as T
            modelClass.isAssignableFrom(CustomPageViewModel::class.java) -> CustomPageViewModel(
                repository as CustomPageRepository
            ) as T
            modelClass.isAssignableFrom(CustomSearchViewModel::class.java) -> CustomSearchViewModel(
                repository as CustomSearchRepository
            ) as T
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(
                repository as HomeRepository
            ) as T
            modelClass.isAssignableFrom(CategoryViewModel::class.java) -> CategoryViewModel(
                repository as CategoryRepository
            ) as T
            modelClass.isAssignableFrom(ProductDetailsViewModel::class.java) -> ProductDetailsViewModel(
                repository as ProductDetailsRepository
            ) as T
            modelClass.isAssignableFrom(ProductListViewModel::class.java) -> ProductListViewModel(
                repository as ProductListRepository
            ) as T
            modelClass.isAssignableFrom(ProductCategoryViewModel::class.java) -> ProductCategoryViewModel(
                repository as ProductCategoryRepository
            ) as T
            modelClass.isAssignableFrom(ReviewsViewModel::class.java) -> ReviewsViewModel(
                repository as ReviewsRepository
            ) as T
            modelClass.isAssignableFrom(BillingViewModel::class.java) -> BillingViewModel(
                repository as BillingRepository
            ) as T
            modelClass.isAssignableFrom(ShippingViewModel::class.java) -> ShippingViewModel(
                repository as ShippingRepository
            ) as T
            // Example: create(CartViewModel::class.java) with a CartRepository fails every earlier
            // test, matches here and returns CartViewModel(repository) cast back to T.
            modelClass.isAssignableFrom(CartViewModel::class.java) -> CartViewModel(
                repository as CartRepository
            ) as T
            modelClass.isAssignableFrom(ApplyCouponViewModel::class.java) -> ApplyCouponViewModel(
                repository as ApplyCouponRepository
            ) as T
        modelClass.isAssignableFrom(RewardsViewModel::class.java) -> RewardsViewModel(
            repository as RewardsRepository
        ) as T

        modelClass.isAssignableFrom(FieldEditorViewModel::class.java) -> FieldEditorViewModel(
            repository as FieldEditorRepository
        ) as T
            modelClass.isAssignableFrom(AddressViewModel::class.java) -> AddressViewModel(
                repository as AddressRepository
            ) as T
        modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java) -> AdditionalFieldViewModel(
            repository as AdditionalFieldRepository
        ) as T
        modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java) -> AdditionalFieldViewModel(
            repository as AdditionalFieldRepository
        ) as T
        modelClass.isAssignableFrom(PaymentsViewModel::class.java) -> PaymentsViewModel(
            repository as PaymentsRepository
        ) as T
        modelClass.isAssignableFrom(MyOrdersViewModel::class.java) -> MyOrdersViewModel(
            repository as MyOrdersRepository
        ) as T
        modelClass.isAssignableFrom(WishListViewModel::class.java) -> WishListViewModel(
            repository as WishListRepository
        ) as T
            // Like the splash branch, this one also reads application and throws if it was null.
            // Requests for any class not matched above fall to the else branch and raise
            // IllegalArgumentException.
            modelClass.isAssignableFrom(DefaultErrorViewModel::class.java) -> DefaultErrorViewModel(
                repository as DefaultErrorRepository,application!!
            ) as T
        else -> throw IllegalArgumentException("------ViewModel Class not found!")
    }
}
}
