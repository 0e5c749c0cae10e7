/*
 * Compose building blocks for a screen: a toolbar with a close square and a long-pressable title,
 * a search field that keeps its own text, and a centered demo-license label. Each draws as a
 * full-width row on the same grey background, so they stack into one continuous header. Actions go
 * back to the caller through lambdas, and the toolbar's lambdas may be null. The only state is the
 * text remembered inside the search field, and the preview stacks all three top to bottom.
 */
package tech.gardavex.erfid.nordic.ui.base.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.gardavex.erfid.nordic.R

/**
 * Stacks the toolbar, label and search field in that order; with an empty clear callback, clearing
 * here only empties the field.
 */
@Composable
fun MyViewPreview() {

	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {

		Toolbar(
			title = "О программе",
		)

		DemoText()

		EditText(
			hint = "Поиск по названию",
			onClearEditTextClick = { },
		)
	}
}

@Composable
fun Toolbar(
	title: String,
	onBackClick: (() -> Unit)? = null,
	onTitleLongClick: (() -> Unit)? = null,
) {

	Row(
		modifier = Modifier
		.fillMaxWidth()
		.background(colorResource(R.color.colorBackgroundGrey)),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Modifier order matters: padding comes before clip, so the rounded grey 45dp square sits
		// inside a 21dp/16dp margin, and clickable comes after size, so only that square takes
		// taps. With a null onBackClick the square still reacts to taps but calls nothing.
		Box(
			modifier = Modifier
				.padding(start = 16.dp, top = 21.dp, end = 16.dp, bottom = 21.dp)
				.clip(RoundedCornerShape(7.dp, 7.dp, 7.dp, 7.dp))
				.background(colorResource(R.color.colorGray03))
				.size(45.dp)
				.clickable { onBackClick?.invoke() },
			contentAlignment = Alignment.Center
		) {
			Image(
				painter = painterResource(id = R.drawable.ic_close_grey),
				contentDescription = "ic_close_grey",
			)
		}

		Text(
			text = title,
			modifier = Modifier
				.padding(end = 16.dp)
				.pointerInput(Unit) {
					// Keyed on Unit, the gesture detector is not restarted on recomposition, so it
					// keeps the onTitleLongClick captured at first composition.
					detectTapGestures(
						onLongPress = { onTitleLongClick?.invoke() },
					)
				},
			color = colorResource(R.color.colorBalk),
			fontSize = 24.sp,
			fontWeight = FontWeight.Bold,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
		)
	}
}

@Composable
fun EditText(
	hint: String,
	onClearEditTextClick: () -> Unit,
	onTextChange: (String) -> Unit = {},
) {

	Row(
		modifier = Modifier
		.fillMaxWidth()
		.background(colorResource(R.color.colorBackgroundGrey)),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The field starts out holding the hint as its editable value, not as a placeholder, and
		// since remember has no key, a later hint change does not reset it.
		val textValue = remember { mutableStateOf(hint) }

		TextField(
			value = textValue.value,
			onValueChange = { newText ->
				textValue.value = newText
				onTextChange(newText)
			},
			modifier = Modifier
				.fillMaxWidth()
				.padding(start = 16.dp, top = 8.dp, end = 16.dp),
			textStyle = TextStyle(
				fontSize = 16.sp,
			),
			leadingIcon = {
				Icon(
					painter = painterResource(R.drawable.ic_search),
					contentDescription = "ic_search",
				)
			},
			trailingIcon = {
				IconButton(onClick = { textValue.value = ""; onClearEditTextClick() }) {
				}
			},
			singleLine = true,
			colors = TextFieldDefaults.textFieldColors(
				textColor = colorResource(R.color.colorGray05),
				backgroundColor = colorResource(R.color.transparent),
				focusedIndicatorColor = colorResource(R.color.colorAccent),
				unfocusedIndicatorColor = colorResource(R.color.colorGray05),
			)
		)
	}
}

@Composable
fun DemoText() {

	Row(
		modifier = Modifier
			.fillMaxWidth()
			.background(colorResource(R.color.colorBackgroundGrey)),
		horizontalArrangement = Arrangement.Center,
		verticalAlignment = Alignment.CenterVertically,
	) {
		Text(
			text = stringResource(R.string.license_demo),
			color = colorResource(R.color.colorGray04),
			fontSize = 16.sp,
			fontWeight = FontWeight.Bold,
		)
	}
}
