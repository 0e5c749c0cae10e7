/*
 * Defines two stored composable lambdas that each draw a single icon from drawable resources, the
 * search and close icons, using the resource name as the content description.
 */
package tech.gardavex.erfid.nordic.ui.base.views

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import tech.gardavex.erfid.nordic.R

@Suppress("ktlint")
internal val lambda1: @Composable () -> Unit = {
  Icon(
    painterResource(R.drawable.ic_search), contentDescription =
    "ic_search"
  )
}

@Suppress("ktlint")
internal val lambda2: @Composable () -> Unit = {
  Icon(
    painterResource(R.drawable.ic_close), contentDescription =
    "ic_close"
  )
}
