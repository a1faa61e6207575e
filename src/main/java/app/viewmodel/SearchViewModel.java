/*
 * Backs a search screen: search() sends a %-wrapped pattern to recipeDao().searchRecipes on io
 * threads and, on the main thread, sets the matches into searchResults or the failure into
 * errorResult. removeRecipe, toggleFavorite and deleteRecipe run their database calls the same way
 * and all report into deletedResult. Every subscription is held in one CompositeDisposable that
 * onCleared disposes.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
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

public final class SearchViewModel extends ViewModel {

    private final RecipeDataBase repository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<List<Recipe>> searchResults = new MutableLiveData<>();
    /**
     * Set only by search's error consumer; the other three operations have no error consumer.
     */
    private final MutableLiveData<Throwable> errorResult = new MutableLiveData<>();
    /**
     * Typed Object: it holds "<name> is deleted" after removeRecipe, or the plain name after
     * toggleFavorite or deleteRecipe.
     */
    private final MutableLiveData<Object> deletedResult = new MutableLiveData<>();
    /**
     * Newest search subscription, kept so the next search can dispose it; it also sits in
     * disposables.
     */
    private Disposable lastSearch;

    public SearchViewModel(@NonNull final RecipeDataBase repository) {
        this.repository = repository;
    }

    public final MutableLiveData<List<Recipe>> getSearchResults() {
        return searchResults;
    }

    public final MutableLiveData<Throwable> getErrorResult() {
        return errorResult;
    }

    public final MutableLiveData<Object> getDeletedResult() {
        return deletedResult;
    }

    public final void search(@NonNull final String searchText) {
        // A newer search disposes the older one, so only the newest query's results post.
        if (lastSearch != null) lastSearch.dispose();
        // The text is wrapped in % on both sides: searching "mint" sends "%mint%", and an empty
        // string sends "%%".
        disposables.add(lastSearch = repository.recipeDao().searchRecipes("%" + searchText + "%")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                searchResults -> SearchViewModel.this.searchResults.setValue(searchResults),
                                throwable -> errorResult.setValue(throwable)
                        )
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After this call, any operation started later is disposed as soon as it is added.
        disposables.dispose();
    }

    public final void removeRecipe(@NonNull final Recipe recipe) {
        disposables.add(Single.fromCallable(
                        () -> {
                            // Returns Unit.INSTANCE because fromCallable rejects a null result; a
                            // null id fails inside the callable via requireNonNull, and nothing is
                            // set.
                            repository.recipeWriteDao().deleteById(Objects.requireNonNull(recipe.getId()));
                            return Unit.INSTANCE;
                        }
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deletedResult.setValue(recipe.getName() + " is deleted"))
        );
    }

    public final void toggleFavorite(@NonNull final Recipe recipe, final boolean isFavorite) {
        disposables.add(Single.fromCallable(
                        () -> repository.recipeDao().updateFavorite(Objects.requireNonNull(recipe.getLongId()), isFavorite))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deletedResult.setValue(recipe.getName()))
        );
    }

    public final void deleteRecipe(@NonNull final Recipe recipe) {

        disposables.add(Single.fromCallable(
                        () -> repository.recipeWriteDao().findRecipeId(new RecipeQuery(null, recipe.getId())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deletedResult.setValue(recipe.getName()))
        );
    }
}
