/*
 * Serves recipe data to a category screen by running calls on RecipeDataBase's DAOs on RxJava's io
 * scheduler and setting the results, on the Android main thread, into LiveData fields that the
 * screen reads through the getters. loadCategory feeds categoryRecipesResult, while removeRecipe,
 * toggleFavorite and deleteRecipe all report into the one deletedRecipeResult field. getRecipes
 * instead hands out the DAO's own LiveData. Every subscription goes into one CompositeDisposable,
 * which onCleared disposes, so no result is delivered after the ViewModel is cleared.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.eyelashes.length.quickly.data.RecipeDataBase;
import com.eyelashes.length.quickly.data.model.Recipe;
import com.eyelashes.length.quickly.data.model.RecipeQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;

import java.util.List;
import java.util.Objects;

public final class CategoryViewModel extends ViewModel {

    private final RecipeDataBase repository;
    /**
     * Holds every running subscription; once onCleared has disposed it, anything added later is
     * disposed at once, so calls made after clearing never deliver.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Typed Object, so observers must cast: it receives "<name> is deleted" from removeRecipe, or
     * the bare recipe name from toggleFavorite and deleteRecipe.
     */
    private final MutableLiveData<Object> deletedRecipeResult = new MutableLiveData<>();
    private final MutableLiveData<List<Recipe>>  categoryRecipesResult = new MutableLiveData<>();
    private final MutableLiveData<List<Recipe>>  searchResult = new MutableLiveData<>();
    /**
     * Last subscription started by loadCategory; it is also inside disposables, so onCleared stops
     * it too.
     */
    private Disposable lastLoad;

    public CategoryViewModel(@NonNull final RecipeDataBase repository) {
        this.repository = repository;
    }

    public final MutableLiveData<List<Recipe>> getCategoryRecipesResult() {
        return categoryRecipesResult;
    }

    public final MutableLiveData<List<Recipe>> getSearchResult() {
        return searchResult;
    }

    public final MutableLiveData<Object> getDeletedRecipeResult() {
        return deletedRecipeResult;
    }

    /**
     * Calls recipeDao().observeAll() each time rather than caching the result, and applies no
     * RxJava threading of its own.
     */
    public final LiveData<List<Recipe>> getRecipes() {
        return repository.recipeDao().observeAll();
    }

    public final void loadCategory(@NonNull final String categoryName) {
        // A newer call disposes the older load, so only the newest category sets
        // categoryRecipesResult.
        if (lastLoad != null) lastLoad.dispose();
        // The query runs on io threads and the list is set on the main thread, because
        // LiveData.setValue must be called on the main thread; for example, loadCategory("A") then
        // loadCategory("B") disposes A's subscription, so only B's list is set.
        disposables.add(lastLoad = Single.fromCallable(
                () -> repository.recipeDao().findByCategory(categoryName))
                        .hide()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> categoryRecipesResult.setValue(result))
        );
    }

    public final void removeRecipe(@NonNull final Recipe recipe) {
        disposables.add(Single.fromCallable(
                        () -> {
                            // Single.fromCallable treats a null result as an error, so the
                            // deletion returns Unit.INSTANCE; requireNonNull turns a null id into
                            // a NullPointerException inside the callable, and with no error
                            // consumer it reaches RxJava's global error handler instead of any
                            // LiveData.
                            repository.recipeWriteDao().deleteById(Objects.requireNonNull(recipe.getId()));
                            return Unit.INSTANCE;
                        }
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> deletedRecipeResult.setValue(recipe.getName() + " is deleted"))
        );
    }

    public final void toggleFavorite(@NonNull final Recipe recipe, final boolean isFavorite) {
        disposables.add(Single.fromCallable(
                () -> repository.recipeDao().updateFavorite(Objects.requireNonNull(recipe.getLongId()), isFavorite))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> deletedRecipeResult.setValue(recipe.getName()))
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops all pending database callbacks from touching LiveData after the
        // ViewModel is gone.
        disposables.dispose();
    }

    public final void deleteRecipe(@NonNull final Recipe recipe) {
        disposables.add(Single.fromCallable(
                () -> repository.recipeWriteDao().findRecipeId(new RecipeQuery(null, recipe.getId())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deletedRecipeResult.setValue(recipe.getName()))
        );
    }
}
