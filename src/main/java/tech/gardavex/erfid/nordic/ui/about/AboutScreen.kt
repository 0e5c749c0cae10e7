/*
 * Draws a scrollable, centred "about" page in Jetpack Compose. It shows the app icon, a title,
 * clickable web, email and phone texts, an optional Play store row, a company name and a version
 * string. AboutScreen holds no state and performs no actions itself. Each tap goes to the matching
 * callback the caller passes in, so opening a link, mail or the dialer is left to that caller. The
 * showPlayMarket flag decides both whether the store row is composed and whether the company name
 * is visible.
 */
package tech.gardavex.erfid.nordic.ui.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.gardavex.erfid.nordic.R

@Composable
fun MyViewPreview() {
    // Renders the screen with fixed sample values; the empty lambdas mean every tap here does
    // nothing, and the store row plus company name are shown because showPlayMarket is true.
    AboutScreen(
        version = "1.4.6(ua)",
        showPlayMarket = true,
        onLinkClick = {},
        onEmailClick = {},
        onPhoneClick = {},
        onPlayMarketClick = {})
}

/**
 * Reports every interaction through a lambda and prints version exactly as given, so any
 * formatting of that string has to happen before it is passed in.
 */
@Composable
fun AboutScreen(
    version: String,
    onLinkClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onPlayMarketClick: () -> Unit,
    showPlayMarket: Boolean
) {
    // verticalScroll lets the page scroll when its content is taller than the screen, and the
    // background comes before the padding so the grey fill also covers the 20 dp gap at the top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .background(color = colorResource(id = R.color.colorBackgroundGrey))
            .padding(top = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.Inside only shrinks the drawable to fit the 140 dp box and never enlarges
        // it, while the clip rounds its corners by 12 dp.
        Image(
            modifier = Modifier
                .size(140.dp)
                .clip(RoundedCornerShape(12.dp)),
            painter = painterResource(id = R.drawable.ic_icon_erfid),
            contentDescription = "ic_icon_erfid",
            contentScale = ContentScale.Inside
        )
        Text(
            modifier = Modifier
                .padding(top = 26.dp),
            text = stringResource(id = R.string.splash_title),
            color = colorResource(id = R.color.colorBlack2),
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold
        )

        // SpaceEvenly splits the leftover width into equal gaps before, between and after the web
        // and email texts.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.about_web),
                modifier = Modifier.clickable(onClick = onLinkClick),
                color = colorResource(id = R.color.colorBalk),
                fontSize = 18.sp
            )

            Text(
                text = stringResource(id = R.string.about_email),
                modifier = Modifier.clickable(onClick = onEmailClick),
                color = colorResource(id = R.color.colorBalk),
                fontSize = 18.sp
            )
        }

        // Because the padding comes before clickable, the 28 dp gap above the phone text is not
        // part of its tap area.
        Text(
            modifier = Modifier
                .padding(top = 28.dp)
                .clickable(onClick = onPhoneClick),
            text = stringResource(id = R.string.about_phone),
            color = colorResource(id = R.color.colorBalk),
            fontSize = 18.sp
        )

        // When the flag is false this row is not composed at all, so it takes no vertical space.
        if (showPlayMarket) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp)
                    .height(40.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and the label both call onPlayMarketClick, so a tap on either starts
                // the store action; fillMaxHeight makes the icon follow the row's 40 dp height.
                Image(
                    painter = painterResource(id = R.drawable.am_google_play),
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable(onClick = onPlayMarketClick),
                    contentDescription = null
                )

                Text(
                    text = stringResource(id = R.string.splash_google_play),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable(onClick = onPlayMarketClick),
                    color = colorResource(id = R.color.colorGray07),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }


        // Unlike the store row, the company name is always laid out, and alpha 0 only makes it
        // invisible, so it still reserves its padding and height above the version text.
        Text(
            modifier = Modifier
                .padding(top = 60.dp)
                .alpha(if (showPlayMarket) 1f else 0f),
            text = stringResource(id = R.string.splash_company_name),
            color = colorResource(id = R.color.colorGraySolid),
            fontSize = 13.sp
        )

        // The bottom padding keeps the version string 20 dp away from the end of the scrollable
        // content.
        Text(
            modifier = Modifier
                .padding(
                    top = 20.dp,
                    bottom = 20.dp
                ),
            text = version,
            color = colorResource(id = R.color.colorGraySolid50),
            fontSize = 13.sp
        )
    }
}
