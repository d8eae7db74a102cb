/*
 * Draws one entry of a child's blocked-URL list as a row with the site, an optional grey remark
 * beneath it, and a delete button. One object is built per entry. It keeps the view model, device
 * token, entry and child app id so that the click handler can pass all four to
 * RemoveBlockUrlDispatcher. Nothing here edits the displayed list itself.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.data.model.GetChildBlockUrlResponse
import com.example.parentcontrolwellbeing.ui.viewmodel.RemoveBlockUrlViewModel

// One blocked URL row: site, optional remark, and a button that removes the entry
internal class WebsiteRestrictionUrlBlacklistScreenWebsiteRestrictionUrlBlacklistScreenClosure7x1x3x1(
    private val removeBlockUrlViewModel: RemoveBlockUrlViewModel,
    private val deviceToken: String,
    private val blockUrl: GetChildBlockUrlResponse,
    private val childAppId: Int
) : @Composable (ColumnScope) -> Unit {

    /**
     * The ColumnScope argument is unused; weight below resolves through the Row's RowScope.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text column take the width left beside the 36dp button, so long
            // URLs wrap instead of squeezing the button.
            Column(
                modifier = Modifier.weight(1.0f)
            ) {
                Text(
                    text = blockUrl.site,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                // isBlank treats whitespace-only remarks as missing. The spacer is inside the
                // condition, so an entry without a remark gets neither the grey text nor the extra
                // 8dp gap.
                if (!blockUrl.remark.isBlank()) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = blockUrl.remark,
                        color = Color.Gray,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            // A new RemoveBlockUrlDispatcher is created and invoked on every tap with the four
            // captured values. There is no confirmation step, so a single tap goes straight to
            // removal, and repeated taps each dispatch again.
            IconButton(
                onClick = { RemoveBlockUrlDispatcher(removeBlockUrlViewModel, deviceToken, blockUrl, childAppId)() },
                modifier = Modifier.size(36.dp)
            ) {
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = null
                )
            }
        }
    }
}
