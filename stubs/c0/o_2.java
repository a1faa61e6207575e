/*
 * Stand-in for the library's Room database builder under its short name: a() starts the builder,
 * e() sets fallbackToDestructiveMigration() and d() builds. Hands on to androidx.room.Room.
 */
package c0;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class o_2<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;

    private o_2(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public static <T extends RoomDatabase> o_2<T> a(Context context, Class<T> klass, String name) {
        return new o_2<>(Room.databaseBuilder(context, klass, name));
    }

    public o_2<T> addCallback(RoomDatabase.Callback callback) {
        builder.addCallback(callback);
        return this;
    }

    public o_2<T> e() {
        builder.fallbackToDestructiveMigration();
        return this;
    }

    public T d() {
        return builder.build();
    }
}
