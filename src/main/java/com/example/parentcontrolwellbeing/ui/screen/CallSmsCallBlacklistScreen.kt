/*
 * Shows and edits the call blacklist inside a Scaffold. The screen has a top bar with a back
 * arrow, a header with a SummaryCard count and an add button, a lazy list of BlockedNumberCard
 * rows ending in an SmsSummaryCard, and add and edit dialogs. The list lives in local Compose
 * state loaded from BlacklistManager. Every add, edit or delete writes through BlacklistManager,
 * calls exportBlacklist, and then re-reads the list, so the screen shows what was stored and not a
 * locally patched copy. Dialog visibility depends on two state values: a Boolean for the add
 * dialog and the number being edited, which is null when the edit dialog is closed.
 */
package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

/**
 * Renders the screen in the IDE preview, using a newly remembered nav controller in place of one
 * from the app's navigation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview(showBackground = true)
@Composable
fun CallBlacklistPreview() {
    CallBlacklistScreen(rememberNavController())
}
/**
 * navController is used only by the back arrow, which calls popBackStack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CallBlacklistScreen(
    navController: NavController,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(text = "Call Blacklist",
                        fontWeight = FontWeight.Bold,)
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "back")
                    }
                },
                colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0xFFF7F7F7),
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black
                )
            )
        },
        containerColor = Color(0xFFF7F7F7)
    ) { innerPadding ->
        val context = LocalContext.current
        // The first read happens inside remember, so the list is filled on the first frame, and
        // later recompositions keep this state rather than reading BlacklistManager again.
        var blacklistedNumbers by remember {
            mutableStateOf(BlacklistManager.getBlacklistedCalls(context))
        }
        // While true, AddPhoneNumberDialog is shown below the list; both its add and its close
        // callbacks set it back to false.
        var showAddDialog by remember { mutableStateOf(false) }
        // Holds the number being edited: null means no edit dialog, and any other value opens
        // EditPhoneNumberDialog for that exact number.
        var showEditDialog by remember { mutableStateOf<String?>(null) }

        // The Unit key makes this run once when the screen enters composition and not on
        // recomposition, so the list is read a second time right after the initial read in
        // remember.
        LaunchedEffect(Unit) {
            blacklistedNumbers = BlacklistManager.getBlacklistedCalls(context)
        }

        // innerPadding keeps the content below the top bar, and the column's own background covers
        // the Scaffold container colour inside the padded area.
        Column(modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .background(Color(0xFFEEF3F7))) {

            Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                Text(
                    "Call Blacklist",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF4B006E)
                )
                Spacer(Modifier.height(12.dp))

                Text(
                    "Manage blocked numbers",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    "Control which numbers can reach your child",
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.Gray
                )
                Spacer(Modifier.height(12.dp))

                // The count follows the state list, so after a delete or add that changes the
                // stored list from 3 to 4 numbers, the reload makes this show 4.
                SummaryCard(count = blacklistedNumbers.size)
                Spacer(Modifier.height(12.dp))
                // The click only opens the add dialog and calls exportBlacklist; the number itself
                // is stored later, in the dialog's onAdd.
                OutlinedButton(
                    onClick = {
                        showAddDialog = true
                        BlacklistManager.exportBlacklist(context)
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                    Spacer(Modifier.width(6.dp))
                    Text("Add Number to Block")
                }
            }

            // List of blocked numbers
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                contentPadding = PaddingValues(start = 28.dp, top = 8.dp, end = 12.dp, bottom = 24.dp)
            ) {
                // No key is given, so rows are tracked by position, and duplicate numbers in the
                // list do not clash. The edit callback only records the number to open the dialog.
                // The delete callback removes that number, exports, and then reloads, so the row
                // disappears only once the stored list no longer has it.
                items(blacklistedNumbers
                ) { number ->
                    BlockedNumberCard(
                        number = number,
                        onEdit = {
                            showEditDialog = number
                            BlacklistManager.exportBlacklist(context)
                        },
                        onDelete = {
                            BlacklistManager.removeNumber(context, number)
                            BlacklistManager.exportBlacklist(context)
                            blacklistedNumbers= BlacklistManager.getBlacklistedCalls(context)
                        }
                    )
                }
                // Added after all number rows, so it appears at the end of the list even when no
                // numbers are blocked.
                item {
                    SmsSummaryCard()
                }
            }
        }

        // Add / Edit Dialog
        if (showAddDialog) {
            // onAdd stores the number, closes the dialog, exports, and then reloads the list;
            // closing without adding changes nothing stored.
            AddPhoneNumberDialog(
                onAdd = { number ->
                    BlacklistManager.addNumber(context, number)
                    showAddDialog = false
                    BlacklistManager.exportBlacklist(context)
                    blacklistedNumbers= BlacklistManager.getBlacklistedCalls(context)
                },
                onClose = { showAddDialog = false }
            )
        }
        // oldNumber is captured when the dialog opens, so saving replaces that entry with
        // newNumber, clears the edit state to close the dialog, exports, and reloads; onClose only
        // clears the state.
        showEditDialog?.let { oldNumber ->
            EditPhoneNumberDialog(
                oldNumber = oldNumber,
                onSave = { newNumber ->
                    BlacklistManager.editNumber(context, oldNumber, newNumber)
                    showEditDialog = null
                    BlacklistManager.exportBlacklist(context)
                    blacklistedNumbers= BlacklistManager.getBlacklistedCalls(context)
                },
                onClose = { showEditDialog = null }
            )
        }
    }
}
