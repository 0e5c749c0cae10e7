/*
 * Draws a document card with Jetpack Compose: a grey title row with a folder icon, a white body
 * with two text blocks, a row of tab-shaped icon buttons, and a rounded date badge. DocumentItem
 * stacks the card and a separate DateBox inside one Box and pins the badge to the bottom-end
 * corner, so the badge sits over the card's lower edge. MiddleAndBottomPart wraps the body and the
 * buttons and blurs them by default. BottomButtons also lays out a DateBox but makes it
 * transparent by default, so it takes up the badge's space in the row without showing a second
 * copy.
 */
package tech.gardavex.erfid.nordic.ui.documents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.gardavex.erfid.core.domain.model.custom.DocumentEntity
import tech.gardavex.erfid.nordic.R

/**
 * Gives the IDE preview a no-argument entry point: a null entity and empty lambdas let the card
 * render without real data.
 */
@Preview
@Composable
fun MyViewPreview() {
    DocumentItem(
        entity = null,
        onClick = { },
        onClickInventory = { },
        onClickSelection = { },
        onClickKizMarking = { },
        onClickCheck = { },
        onClickSearch = { },
        onClickClose = { }
    )
}

/**
 * The outer Box has 12dp of bottom padding and the card adds its own 12dp of bottom margin, which
 * leaves room under the card for the overlapping date badge.
 */
@Composable
fun DocumentItem(
    entity: DocumentEntity? = null,
    onClick: () -> Unit,
    onClickInventory: () -> Unit,
    onClickSelection: () -> Unit,
    onClickKizMarking: () -> Unit,
    onClickCheck: () -> Unit,
    onClickSearch: () -> Unit,
    onClickClose: () -> Unit
) {
    // Box draws its children in declaration order, so the date Column placed after the Card is
    // drawn on top of it.
    Box(
        modifier = Modifier
            .padding(bottom = 12.dp)
    ) {
        // Основной контент (Card)
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 15.dp
        ) {
            // Title first, then the blurred body, so the title row always stays sharp.
            Column {
                TopTitlePart()
                MiddleAndBottomPart()
            }
        }

        // Дата, расположенная в нижней части
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd)
                .padding(end = 34.dp), // Отступ справа
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            DateBox()
        }
    }
}

/**
 * The blur covers everything this Column draws, buttons included; passing false uses a 0dp radius,
 * which leaves the content unblurred. The blur modifier only takes effect on Android 12 and above
 * and is ignored on older versions.
 */
@Composable
internal fun MiddleAndBottomPart(setBlurBg: Boolean = true) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .blur(if (setBlurBg) 2.dp else 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MiddlePart()
        BottomButtons()
    }
}

/**
 * The title text's 13dp top and bottom padding sets the row height, and the icon has only
 * horizontal padding, so CenterVertically centres it against the text.
 */
@Composable
internal fun TopTitlePart() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(R.color.colorBackgroundGrey)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(R.drawable.ic_folder),
            contentDescription = "ic_folder",
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 18.dp,
                )
        )

        // No maxLines is set, so a long title wraps onto more lines and the grey row grows taller;
        // the 20dp end padding keeps it clear of the card edge.
        Text(
            "123456712345671234567123456712345671234567",
            modifier = Modifier
                .padding(
                    top = 13.dp,
                    end = 20.dp,
                    bottom = 13.dp
                ),
            color = colorResource(R.color.colorBlack2),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Both paragraphs use 18dp side insets, matching the first button's 18dp start padding so text and
 * tabs share one left edge. There is no bottom padding; the gap below comes from the buttons' 12dp
 * top padding.
 */
@Composable
private fun MiddlePart() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(R.color.colorWhite)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            "1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf",
            modifier = Modifier
                .padding(
                    start = 18.dp,
                    top = 12.dp,
                    end = 18.dp
                ),
            color = colorResource(R.color.colorBlack2),
            fontSize = 14.sp
        )

        Text(
            "1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf1234132dasfasdfadfjfdjsadf",
            modifier = Modifier
                .padding(
                    start = 18.dp,
                    top = 12.dp,
                    end = 18.dp
                ),
            color = colorResource(R.color.colorBlack2),
            fontSize = 14.sp
        )
    }
}

/**
 * Four tabs share one style: top corners rounded by 7dp and square bottoms, so they rise from the
 * card's bottom edge. Padding comes before clip and background, so the grey fill and the click
 * area cover only the icon's box and the padding around it stays white. The first tab starts 18dp
 * in and the others 8dp apart.
 */
@Composable
private fun BottomButtons(hideDate: Boolean = true) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(R.color.colorWhite)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Clickable comes after clip, so the press ripple is confined to the tab shape.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 18.dp, top = 12.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 7.dp,
                        topEnd = 7.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .background(colorResource(R.color.colorBackgroundGrey))
                .clickable { }
        ) {
            // The 18dp bottom padding against 8dp on the other sides makes each tab taller below
            // its icon.
            Image(
                painter = painterResource(R.drawable.ic_selection_doc),
                contentDescription = "ic_selection_doc",
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 18.dp)
            )
        }

        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 8.dp, top = 12.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 7.dp,
                        topEnd = 7.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .background(colorResource(R.color.colorBackgroundGrey))
                .clickable { }
        ) {
            Image(
                painter = painterResource(R.drawable.ic_search_doc),
                contentDescription = "ic_search_doc",
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 18.dp)
            )
        }

        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 8.dp, top = 12.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 7.dp,
                        topEnd = 7.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .background(colorResource(R.color.colorBackgroundGrey))
                .clickable { }
        ) {
            Image(
                painter = painterResource(R.drawable.ic_check_doc),
                contentDescription = "ic_check_doc",
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 18.dp)
            )
        }

        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 8.dp, top = 12.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 7.dp,
                        topEnd = 7.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .background(colorResource(R.color.colorBackgroundGrey))
                .clickable { }
        ) {
            Image(
                painter = painterResource(R.drawable.ic_close_doc),
                contentDescription = "ic_close_doc",
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 18.dp)
            )
        }

        // This Row fills the width the four tabs leave over, and Arrangement.End pushes the badge
        // to its far right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .alpha(
                    if (hideDate) {
                        0f
                    } else {
                        1f
                    }
                )
                .padding(end = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            DateBox()
        }
    }
}

/**
 * Clip and border use the same 26dp radius so the outline follows the clipped edge; because the
 * badge is shorter than twice that radius, its ends come out fully round.
 */
@Composable
fun DateBox() {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(26.dp))
            .border(
                width = 1.dp, // Ширина рамки
                color = colorResource(R.color.colorGray23), // Цвет рамки
                shape = RoundedCornerShape(26.dp)
            )
            .wrapContentSize()
            .background(color = colorResource(R.color.colorBackgroundGrey))
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(R.drawable.ic_carbon_calendar),
                contentDescription = "ic_carbon_calendar",
                modifier = Modifier
                    .padding(
                        start = 13.dp,
                        end = 8.dp,
                    )
            )
            // The 4dp top and bottom padding sets the badge height, and the 13dp end padding
            // mirrors the icon's 13dp start padding, so the badge is evenly inset on both sides.
            Text(
                "12.11.1965",
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        end = 13.dp,
                        bottom = 4.dp
                    ),
                color = colorResource(R.color.colorGray04),
                fontSize = 12.sp
            )
        }
    }
}
