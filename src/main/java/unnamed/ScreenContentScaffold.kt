package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zenbetor.vicare.R

/** How a [ScreenContent] lays out its body: the padding around the content column. */
data class ScreenContentStyle(val padding: PaddingValues = PaddingValues())

/**
 * A screen body with back navigation: a back arrow that calls [onBack] (the system back gesture
 * does the same), then [content] in a column padded as [style] says.
 */
@Composable
fun ScreenContent(
    style: ScreenContentStyle,
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    BackHandler(onBack = onBack)
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = onBack) {
            Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
        }
        Column(modifier = Modifier.padding(style.padding), content = content)
    }
}

/**
 * A settings screen: a top bar with [title], a back arrow ([onNavClick]) and a help action
 * ([onHelpClick]); below it [content], or a progress indicator while [isLoading]. While
 * [bottomSheetContent] is not null it is shown in a bottom sheet; dismissing the sheet calls
 * [onBottomSheetDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenContent(
    title: String,
    isLoading: Boolean,
    onNavClick: () -> Unit,
    onHelpClick: () -> Unit,
    bottomSheetContent: (@Composable () -> Unit)?,
    onBottomSheetDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onNavClick) {
                        Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onHelpClick) {
                        Icon(painter = painterResource(R.drawable.ic_help), contentDescription = null)
                    }
                },
            )
        },
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                content()
            }
        }
    }
    if (bottomSheetContent != null) {
        ModalBottomSheet(onDismissRequest = onBottomSheetDismiss) {
            bottomSheetContent()
        }
    }
}
