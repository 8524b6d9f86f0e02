package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenbetor.vicare.R

/**
 * The frame of a tariff form: a top bar with [topBarTitle] and a close button that calls
 * [onCloseClick], and [content] below it. While [showProgress] is set, a progress bar runs along
 * the top of the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TariffsAppScaffold(
    topBarTitle: String,
    onCloseClick: () -> Unit,
    showProgress: Boolean,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(topBarTitle) },
                navigationIcon = {
                    IconButton(onClick = onCloseClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = stringResource(R.string.common_close),
                        )
                    }
                },
            )
        },
    ) { innerPadding ->
        // The content starts below the top bar.
        Box(
            Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            content()
            if (showProgress) {
                LinearProgressIndicator(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                )
            }
        }
    }
}
