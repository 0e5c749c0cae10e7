/*
 * Compose UI for a document screen: DocumentScreen draws DocumentList, a full-screen lazily
 * composed column on a grey background, and the preview shows DocumentScreen with no entity.
 */
package tech.gardavex.erfid.nordic.ui.documents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import tech.gardavex.erfid.core.domain.model.custom.DocumentEntity
import tech.gardavex.erfid.nordic.R

@Composable
fun MyDocumentScreenPreview() {
    // Null fills the entity parameter, and an empty lambda fills each of the seven callbacks.
    DocumentScreen(null, {}, {}, {}, {}, {}, {}, {})
}

@Composable
fun DocumentScreen(entity: DocumentEntity? = null,
                   onClick: () -> Unit,
                   onClickInventory: () -> Unit,
                   onClickSelection: () -> Unit,
                   onClickKizMarking: () -> Unit,
                   onClickCheck: () -> Unit,
                   onClickSearch: () -> Unit,
                   onClickClose: () -> Unit) {
    DocumentList()
}

@Composable
fun DocumentList() {
    // fillMaxSize comes before background, so the grey covers the whole screen and not just the
    // list content.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.colorBackgroundGrey)),
    ) {

        item {

        }
        // This adds fifteen entries, with indexes 0 to 14, after the single leading item.
        items(15) { index ->
        }
    }
}
