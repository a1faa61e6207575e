/*
 * Declares only a nested Builder; every other member comes from its supertype.
 */
package di.database;

public interface RecipeDetailsSubcomponent extends j2.b_2 {
    interface Builder extends j2.c_2 {
    }
}
