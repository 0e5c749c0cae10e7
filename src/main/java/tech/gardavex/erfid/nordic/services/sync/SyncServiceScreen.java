package tech.gardavex.erfid.nordic.services.sync;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A custom scope for [SyncService] components.
 *
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SyncServiceScreen {}
