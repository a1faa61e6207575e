/*
 * Wires the app's object graph by hand with Dagger's runtime helpers. builder() collects a
 * Context, build() creates AppComponentImpl, and that component injects App with an injector whose
 * map ties three activity classes and two fragment classes to providers of per-screen subcomponent
 * builders. Each subcomponent, when asked to inject its screen, first passes the screen an
 * injector from the root component and then sets a new ViewModelFactory. All those factories share
 * a single RecipeDataBase, created lazily on first use and cached by DoubleCheck. build() throws
 * unless context(...) was called first.
 */
package di.component;

import android.content.Context;

import androidx.annotation.NonNull;

import app.viewmodel.ViewModelFactory;

import com.eyelashes.length.quickly.app.App;
import com.eyelashes.length.quickly.data.RecipeDataBase;
import com.eyelashes.length.quickly.view.MainActivity;
import com.eyelashes.length.quickly.view.MainActivityMembersInjector;
import com.eyelashes.length.quickly.view.RecipeDetailsActivity;
import com.eyelashes.length.quickly.view.RecipeDetailsMembersInjector;
import com.eyelashes.length.quickly.view.SearchableActivity;
import com.eyelashes.length.quickly.view.SearchableActivityMembersInjector;
import com.eyelashes.length.quickly.view.fragment.FavoriteFragment;
import com.eyelashes.length.quickly.view.fragment.FavoriteMembersInjector;
import com.eyelashes.length.quickly.view.fragment.SearchResultFragment;
import com.eyelashes.length.quickly.view.fragment.SearchResultMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import di.database.DatabaseModule;
import di.database.DatabaseProvideFactory;
import di.database.FavoriteSubcomponent;
import di.database.MainActivitySubcomponent;
import di.database.RecipeDetailsSubcomponent;
import di.database.SearchResultSubcomponent;
import di.database.SearchableActivitySubcomponent;

import java.util.Collections;
import java.util.Map;

public abstract class DaggerAppComponent {
    /**
     * Returns a new Builder on each call; builders are not shared.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the only input the graph needs, the Context.
     */
    private static final class Builder implements AppComponent.Builder {
        private Context context;

        @Override
        public Builder context(Context context) {
            // Rejects null at once with a NullPointerException, so build() can only fail for a
            // context that was never set.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if context(...) was never called; a fresh
            // DatabaseModule is made per build, so two built components would each have their own
            // database provider.
            Preconditions.checkBuilderRequirement(context, Context.class);
            return new AppComponentImpl(new DatabaseModule(), context);
        }
    }

    /**
     * Root component: holds one provider per subcomponent builder plus the context and database
     * providers, all filled by initialize() from the constructor; self lets the anonymous
     * providers hand this component to the builders they create.
     */
    @SuppressWarnings("unchecked")
    private static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl self = this;

        /**
         * Each builder provider returns a brand-new builder on every get().
         */
        Provider mainActivitySubcomponentBuilderProvider;
        Provider recipeDetailsSubcomponentBuilderProvider;
        Provider favoriteSubcomponentBuilderProvider;
        Provider searchResultSubcomponentBuilderProvider;
        Provider searchableActivitySubcomponentBuilderProvider;
        /**
         * Always returns the Context that was passed to build().
         */
        Provider contextProvider;
        /**
         * DoubleCheck memoizes: the first get() builds the database through
         * DatabaseProvideFactory, and every later get(), from any thread, returns that same
         * instance.
         */
        Provider recipeDataBaseProvider;

        AppComponentImpl(DatabaseModule databaseModule, Context contextParam) {

            initialize(databaseModule, contextParam);
        }

        /**
         * Order matters at the end: contextProvider must be assigned before it is passed to
         * DatabaseProvideFactory.create, or the factory would hold null.
         */
        @SuppressWarnings("unchecked")
        private void initialize(DatabaseModule databaseModule, Context context) {
            this.mainActivitySubcomponentBuilderProvider =
                    new Provider() {
                        @Override
                        public MainActivitySubcomponent.Builder get() {
                            // Passes self, the enclosing component, so the subcomponent can reach
                            // recipeDataBaseProvider and dispatchingAndroidInjector().
                            return new MainActivitySubcomponentBuilder(self);
                        }
                    };

            this.recipeDetailsSubcomponentBuilderProvider =
                    new Provider() {
                        @Override
                        public RecipeDetailsSubcomponent.Builder get() {
                            return new RecipeDetailsSubcomponentBuilder(self);
                        }
                    };

            this.favoriteSubcomponentBuilderProvider =
                    new Provider() {
                        @Override
                        public FavoriteSubcomponent.Builder get() {
                            return new FavoriteSubcomponentBuilder(self);
                        }
                    };

            this.searchResultSubcomponentBuilderProvider =
                    new Provider() {
                        @Override
                        public SearchResultSubcomponent.Builder get() {
                            return new SearchResultSubcomponentBuilder(self);
                        }
                    };

            this.searchableActivitySubcomponentBuilderProvider =
                    new Provider() {
                        @Override
                        public SearchableActivitySubcomponent.Builder get() {
                            return new SearchableActivitySubcomponentBuilder(self);
                        }
                    };

            this.contextProvider = InstanceFactory.create(context);
            this.recipeDataBaseProvider =
                    DoubleCheck.provider(DatabaseProvideFactory.create(databaseModule, contextProvider));
        }

        /**
         * Injection entry point for the application object; a target that is not an App fails with
         * ClassCastException.
         */
        @Override
        public void a(@NonNull Object target) {
            injectApp((App) target);
        }

        public void injectApp(App app) {
            injectAppInternal(app);
        }

        private App injectAppInternal(App instance) {
            // The App receives a newly built value from dispatchingAndroidInjector(), not one kept
            // by this component.
            j2.d_2.a(instance, dispatchingAndroidInjector());
            return instance;
        }

        /**
         * Nothing is cached: each call rebuilds the class map and calls j2.f_2.a afresh with it
         * and Collections.EMPTY_MAP.
         */
        j2.e_2 dispatchingAndroidInjector() {
            return j2.f_2.a(
                    activityInjectorMap(),
                    Collections.EMPTY_MAP);
        }

        Map activityInjectorMap() {
            // Keys are three activity classes and two fragment classes; each value is a builder
            // provider, so looking up a class yields a provider whose get() gives a new builder
            // for that screen. Capacity 5 matches the five put calls.
            return MapBuilder.newMapBuilder(5)
                    .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
                    .put(RecipeDetailsActivity.class, recipeDetailsSubcomponentBuilderProvider)
                    .put(FavoriteFragment.class, favoriteSubcomponentBuilderProvider)
                    .put(SearchResultFragment.class, searchResultSubcomponentBuilderProvider)
                    .put(SearchableActivity.class, searchableActivitySubcomponentBuilderProvider)
                    .build();
        }
    }

    /**
     * Builder for the MainActivity subcomponent; it keeps only the root component reference.
     */
    private static final class MainActivitySubcomponentBuilder
            implements MainActivitySubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private MainActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponentImpl = appComponent;
        }

        /**
         * Casts to MainActivity, so any other type throws ClassCastException, then returns the
         * built subcomponent.
         */
        @Override
        public j2.b_2 a(@NonNull Object arg0) {
            return buildSubcomponent((MainActivity) arg0);
        }

        public MainActivitySubcomponent buildSubcomponent(MainActivity instance) {
            // A null screen throws NullPointerException before any subcomponent is made.
            Preconditions.checkNotNull(instance);
            return new MainActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        private final MainActivitySubcomponentImpl self = this;

        private final AppComponentImpl appComponentImpl;

        MainActivitySubcomponentImpl(AppComponentImpl appComponent, MainActivity instance) {
            this.appComponentImpl = appComponent;
        }

        @Override
        public void a(@NonNull Object target) {
            inject((MainActivity) target);
        }

        public void inject(MainActivity instance) {
            injectMainActivity(instance);
        }

        /**
         * Two steps in order: k2.c_2.a receives the root's dispatching injector first, then
         * MainActivityMembersInjector sets the ViewModelFactory; the same instance is returned.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            k2.c_2.a(instance, appComponentImpl.dispatchingAndroidInjector());
            MainActivityMembersInjector.injectViewModelFactory(instance, mainViewModelFactory());
            return instance;
        }

        /**
         * Makes a new ViewModelFactory on each call; only the RecipeDataBase inside is shared,
         * taken from the DoubleCheck provider, so the first screen injection is what creates the
         * database.
         */
        ViewModelFactory mainViewModelFactory() {
            return new ViewModelFactory((RecipeDataBase) appComponentImpl.recipeDataBaseProvider.get());
        }
    }

    /**
     * Same shape as the MainActivity builder, but the cast in a(Object) is to
     * RecipeDetailsActivity.
     */
    private static final class RecipeDetailsSubcomponentBuilder
            implements RecipeDetailsSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private RecipeDetailsSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponentImpl = appComponent;
        }

        @NonNull
        @Override
        public j2.b_2 a(@NonNull Object arg0) {
            return buildSubcomponent((RecipeDetailsActivity) arg0);
        }

        public RecipeDetailsSubcomponent buildSubcomponent(RecipeDetailsActivity instance) {
            Preconditions.checkNotNull(instance);
            return new RecipeDetailsSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class RecipeDetailsSubcomponentImpl
            implements RecipeDetailsSubcomponent {
        private final RecipeDetailsSubcomponentImpl self = this;

        private final AppComponentImpl appComponentImpl;

        RecipeDetailsSubcomponentImpl(AppComponentImpl appComponent, RecipeDetailsActivity instance) {
            this.appComponentImpl = appComponent;
        }

        @Override
        public void a(@NonNull Object target) {
            inject((RecipeDetailsActivity) target);
        }

        public void inject(RecipeDetailsActivity instance) {
            injectRecipeDetails(instance);
        }

        /**
         * Same two-step order as MainActivity: k2.c_2.a first, then RecipeDetailsMembersInjector
         * sets the factory.
         */
        private RecipeDetailsActivity injectRecipeDetails(RecipeDetailsActivity instance) {
            k2.c_2.a(instance, appComponentImpl.dispatchingAndroidInjector());
            RecipeDetailsMembersInjector.injectViewModelFactory(
                    instance, recipeDetailsViewModelFactory());
            return instance;
        }

        /**
         * A fresh factory per call around the one shared database.
         */
        ViewModelFactory recipeDetailsViewModelFactory() {
            return new ViewModelFactory((RecipeDataBase) appComponentImpl.recipeDataBaseProvider.get());
        }
    }

    /**
     * Fragment counterpart of the activity builders; it differs only in casting to
     * FavoriteFragment.
     */
    private static final class FavoriteSubcomponentBuilder implements FavoriteSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private FavoriteSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponentImpl = appComponent;
        }

        @NonNull
        @Override
        public j2.b_2 a(@NonNull Object arg0) {
            return buildSubcomponent((FavoriteFragment) arg0);
        }

        public FavoriteSubcomponent buildSubcomponent(FavoriteFragment instance) {
            Preconditions.checkNotNull(instance);
            return new FavoriteSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class FavoriteSubcomponentImpl implements FavoriteSubcomponent {
        private final FavoriteSubcomponentImpl self = this;

        private final AppComponentImpl appComponentImpl;

        FavoriteSubcomponentImpl(AppComponentImpl appComponent, FavoriteFragment instance) {
            this.appComponentImpl = appComponent;
        }

        @Override
        public void a(@NonNull Object target) {
            inject((FavoriteFragment) target);
        }

        public void inject(FavoriteFragment instance) {
            injectFavorite(instance);
        }

        /**
         * Fragments go through k2.f_2.a instead of the k2.c_2.a used for activities, and only then
         * get their ViewModelFactory.
         */
        private FavoriteFragment injectFavorite(FavoriteFragment instance) {
            k2.f_2.a(instance, appComponentImpl.dispatchingAndroidInjector());
            FavoriteMembersInjector.injectViewModelFactory(instance, favoriteViewModelFactory());
            return instance;
        }

        /**
         * As with every factory method here, a new ViewModelFactory wraps the single shared
         * database.
         */
        ViewModelFactory favoriteViewModelFactory() {
            return new ViewModelFactory((RecipeDataBase) appComponentImpl.recipeDataBaseProvider.get());
        }
    }

    /**
     * Builder for SearchResultFragment; its cast to SearchResultFragment fails with
     * ClassCastException for other targets.
     */
    private static final class SearchResultSubcomponentBuilder
            implements SearchResultSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private SearchResultSubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponentImpl = appComponent;
        }

        @NonNull
        @Override
        public j2.b_2 a(@NonNull Object arg0) {
            return buildSubcomponent((SearchResultFragment) arg0);
        }

        public SearchResultSubcomponent buildSubcomponent(SearchResultFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SearchResultSubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class SearchResultSubcomponentImpl implements SearchResultSubcomponent {
        private final SearchResultSubcomponentImpl self = this;

        private final AppComponentImpl appComponentImpl;

        SearchResultSubcomponentImpl(
                AppComponentImpl appComponent, SearchResultFragment instance) {
            this.appComponentImpl = appComponent;
        }

        @Override
        public void a(@NonNull Object target) {
            inject((SearchResultFragment) target);
        }

        public void inject(SearchResultFragment instance) {
            injectSearchResult(instance);
        }

        /**
         * Same fragment sequence as FavoriteSubcomponentImpl, with SearchResultMembersInjector
         * setting the factory.
         */
        private SearchResultFragment injectSearchResult(SearchResultFragment instance) {
            k2.f_2.a(instance, appComponentImpl.dispatchingAndroidInjector());
            SearchResultMembersInjector.injectViewModelFactory(instance, searchViewModelFactory());
            return instance;
        }

        ViewModelFactory searchViewModelFactory() {
            return new ViewModelFactory((RecipeDataBase) appComponentImpl.recipeDataBaseProvider.get());
        }
    }

    /**
     * Builder for SearchableActivity, built the same way as the other activity builders.
     */
    private static final class SearchableActivitySubcomponentBuilder
            implements SearchableActivitySubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private SearchableActivitySubcomponentBuilder(AppComponentImpl appComponent) {
            this.appComponentImpl = appComponent;
        }

        @NonNull
        @Override
        public j2.b_2 a(@NonNull Object arg0) {
            return buildSubcomponent((SearchableActivity) arg0);
        }

        public SearchableActivitySubcomponent buildSubcomponent(SearchableActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SearchableActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class SearchableActivitySubcomponentImpl
            implements SearchableActivitySubcomponent {
        private final SearchableActivitySubcomponentImpl self = this;

        private final AppComponentImpl appComponentImpl;

        SearchableActivitySubcomponentImpl(
                AppComponentImpl appComponent, SearchableActivity instance) {
            this.appComponentImpl = appComponent;
        }

        @Override
        public void a(@NonNull Object target) {
            inject((SearchableActivity) target);
        }

        public void inject(SearchableActivity instance) {
            injectSearchableActivity(instance);
        }

        /**
         * Activity sequence again; SearchableActivity and SearchResultFragment both use a method
         * named searchViewModelFactory, but each call yields its own ViewModelFactory instance.
         */
        private SearchableActivity injectSearchableActivity(SearchableActivity instance) {
            k2.c_2.a(instance, appComponentImpl.dispatchingAndroidInjector());
            SearchableActivityMembersInjector.injectViewModelFactory(
                    instance, searchViewModelFactory());
            return instance;
        }

        ViewModelFactory searchViewModelFactory() {
            return new ViewModelFactory((RecipeDataBase) appComponentImpl.recipeDataBaseProvider.get());
        }
    }
}
