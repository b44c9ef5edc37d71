/*
 * Stateless predicate, shared through INSTANCE, that returns true exactly when a Channel2's name
 * contains a space character.
 */
package app.channel;

import kotlin.text.StringsKt;
import app.model.Channel2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class SpaceInNameFilter extends Lambda implements Function1 {
    public static final SpaceInNameFilter INSTANCE = new SpaceInNameFilter();

    public SpaceInNameFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Boolean.valueOf(StringsKt.contains(((Channel2) o).name, ' ', false));
    }
}
