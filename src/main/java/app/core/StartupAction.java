package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Last step of the startup chain: builds the application's component, which registers the
 * receivers the application listens to while it runs.
 */
public final class StartupAction extends Lambda implements Function0 {
    public final BaseApplication app;

    public StartupAction(BaseApplication app) {
        super(0);
        this.app = app;
    }

    @Override
    public Object invoke() {
        app.appComponent.getValue();
        return Unit.INSTANCE;
    }
}
