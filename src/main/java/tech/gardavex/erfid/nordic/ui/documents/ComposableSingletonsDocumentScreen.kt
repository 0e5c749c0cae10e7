/*
 * Holds two lambdas for a lazy document list. One is a header item with a resource-titled toolbar,
 * a demo text and a search field. The other draws a DocumentItem for each row.
 */
package tech.gardavex.erfid.nordic.ui.documents

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tech.gardavex.erfid.nordic.R
import tech.gardavex.erfid.nordic.ui.base.views.DemoText
import tech.gardavex.erfid.nordic.ui.base.views.EditText
import tech.gardavex.erfid.nordic.ui.base.views.Toolbar

internal object ComposableSingletonsDocumentScreen {
    /**
     * The LazyItemScope receiver lets this lambda be passed as the content of one lazy list item.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Toolbar(
            title = stringResource(R.string.documents_list_of_docs)
        )
        DemoText()
        EditText("Поиск по названию", {})
    }
    /**
     * The Int argument is ignored, so every row renders an identical DocumentItem whatever its
     * position.
     */
    internal val lambda_2: @Composable LazyItemScope.(Int) -> Unit = {
        DocumentItem(
            onClick = {},
            onClickInventory = {},
            onClickSelection = {},
            onClickKizMarking = {},
            onClickCheck = {},
            onClickSearch = {},
            onClickClose = {}
        )
    }
}
