package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.ui.viewmodel.AddBlockUrlViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildBlockUrlViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.RemoveBlockUrlViewModel

// Screen content: the add-URL card, one card per blocked URL, and the URL entry dialog.
internal class WebsiteRestrictionUrlBlacklistScreenWebsiteRestrictionUrlBlacklistScreenClosure7(
    private val showAddUrlDialog: MutableState<Boolean>,
    private val addBlockUrlViewModel: AddBlockUrlViewModel,
    private val deviceToken: String,
    private val childId: Int,
    private val getChildBlockUrlViewModel: GetChildBlockUrlViewModel,
    private val removeBlockUrlViewModel: RemoveBlockUrlViewModel
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = "URL Blacklist",
                color = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(16.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                content = { WebsiteRestrictionUrlBlacklistScreenWebsiteRestrictionUrlBlacklistScreenClosure7x1x1(showAddUrlDialog)(this) }
            )
            Spacer(Modifier.height(16.dp))

            val blockUrls = getChildBlockUrlViewModel.blockUrlsList.value
            if (getChildBlockUrlViewModel.isLoading.value) {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (blockUrls.isEmpty()) {
                Text(
                    text = getChildBlockUrlViewModel.errorMessage.value.ifEmpty { "No blocked URLs found" },
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            } else {
                for (blockUrl in blockUrls) {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                        content = { WebsiteRestrictionUrlBlacklistScreenWebsiteRestrictionUrlBlacklistScreenClosure7x1x3x1(
                            removeBlockUrlViewModel,
                            deviceToken,
                            blockUrl,
                            childId
                        )(this) }
                    )
                }
            }

            if (showAddUrlDialog.value) {
                EnterURLDialog(
                    onDismiss = { showAddUrlDialog.value = false },
                    onAddUrl = { url, remark ->
                        addBlockUrlViewModel.addBlockUrl(url, remark, deviceToken, childId)
                    }
                )
            }
        }
    }
}
