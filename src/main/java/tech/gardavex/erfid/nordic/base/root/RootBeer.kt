/*
 * Lets this package name the RootBeer root-detection class from its library under its plain name.
 */
package tech.gardavex.erfid.nordic.base.root

typealias RootBeer = com.scottyab.rootbeer.RootBeer
