package com.brivivel.android.app.fragments.bookmarks;

/**
 * Function object that hands the captured mapper and each incoming value to FavoritesFragment's
 * static helper; holds no state beyond the mapper.
 */
final class ResultMapperFunction implements rx.c.e_2 {
    private final rx.e_2 mapper;

    private ResultMapperFunction(rx.e_2 mapper) {
        this.mapper = mapper;
    }

    public static rx.c.e_2 create(rx.e_2 mapper) {
        return new ResultMapperFunction(mapper);
    }

    @java.lang.invoke.LambdaForm$Hidden
    @Override
    public java.lang.Object call(Object arg) {
        return FavoritesFragment._lambda$onViewCreated$6(mapper, (rx.e_2) arg);
    }
}
