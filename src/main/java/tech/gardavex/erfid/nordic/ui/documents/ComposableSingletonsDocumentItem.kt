package tech.gardavex.erfid.nordic.ui.documents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds one composable lambda that lays out a document item as a column, with TopTitlePart stacked
 * above MiddleAndBottomPart, starting from the top.
 */
internal object ComposableSingletonsDocumentItem {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopTitlePart()
            MiddleAndBottomPart()
        }
    }
}
