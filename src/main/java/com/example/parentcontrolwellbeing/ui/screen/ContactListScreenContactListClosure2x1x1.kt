/*
 * Builds one list item out of a full-width Row holding two texts, followed by a spacer, drawn
 * inside the LazyItemScope the list supplies.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.parentcontrolwellbeing.data.model.ChildContactList

/**
 * Header item of the contact list — "All Contacts" title and the contact count.
 *
 * @param contacts The current contact list, used only for its size.
 */
internal class ContactListScreenContactListClosure2x1x1(private val contacts: List<ChildContactList>) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // SpaceBetween pushes the title to the start and the count to the end of the row, and
        // CenterVertically lines up the 16sp and 13sp texts on their centres.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "All Contacts",
                fontSize = 16.sp,
                color = Color(0xFF1A1A1A),
                fontWeight = FontWeight.SemiBold
            )
            // The number comes from contacts.size at each composition, so an empty list shows "0
            // contacts".
            Text(
                text = "${contacts.size} contacts",
                fontSize = 13.sp,
                color = Color.Gray
            )
        }
        // The Spacer sits outside the Row, so the 4dp gap goes below the header and not between
        // the two texts.
        Spacer(Modifier.height(4.dp))
    }
}
