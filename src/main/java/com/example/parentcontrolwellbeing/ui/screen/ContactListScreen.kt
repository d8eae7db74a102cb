package com.example.parentcontrolwellbeing.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.data.model.ChildContactList
import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildContactListViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactListScreen(navController: NavController) {
    val context = LocalContext.current
    val contactViewModel: GetChildContactListViewModel = viewModel()
    val childId = SharedPreferencesHelper.getChildId(context)

    LaunchedEffect(childId) {
        contactViewModel.getChildContactList(childId)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { ComposableSingletonsContactListScreenKt.lambda_1() },
                navigationIcon = { ContactListScreenContactListScreenClosure2x1(navController)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFF7F7F7))
            )
        },
        containerColor = Color(0xFFF7F7F7)
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            val contacts = contactViewModel.contactListResponse.value
            when {
                contactViewModel.isLoading.value && contacts.isEmpty() -> {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(Modifier.size(48.dp), color = Color(0xFF6A11CB), strokeWidth = 4.dp)
                        Spacer(Modifier.height(16.dp))
                        Text("Loading contacts...", color = Color.Gray, fontSize = 14.sp)
                    }
                }

                contactViewModel.errorMessage.value.isNotEmpty() -> {
                    Card(
                        modifier = Modifier.align(Alignment.Center).padding(16.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White)
                    ) {
                        ContactListScreenContactListScreenClosure3x1x2x1(contactViewModel)(this)
                    }
                }

                contacts.isEmpty() -> {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(Icons.Default.Contacts, "No contacts", Modifier.size(60.dp), Color(0xFF6A11CB))
                        Spacer(Modifier.height(16.dp))
                        Text("No contacts found", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFF1A1A1A))
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = "Contacts saved on your child's device will appear here",
                            fontSize = 14.sp,
                            color = Color.Gray,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                else -> {
                    ContactList(contacts, contactViewModel.hasMorePages.value, { contactViewModel.loadNextPage() })
                }
            }
        }
    }
}

@Composable
fun ContactList(contacts: List<ChildContactList>, hasMorePages: Boolean, onLoadMore: () -> Unit) {
    val listState = rememberLazyListState()

    // Ask for the next page when the end of the list comes into view
    LaunchedEffect(listState, hasMorePages) {
        ContactListScreenContactListClosure1x1(listState, hasMorePages, onLoadMore)(this)
    }

    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        item { ContactListScreenContactListClosure2x1x1(contacts)(this) }
        val keyOf = ContactListScreenContactListLambdaLambdaInlinedItemsDefaultClosure5x4x2(
            { contact -> (contact as ChildContactList).id },
            contacts
        )
        items(
            count = contacts.size,
            key = { index -> keyOf(index)!! },
            contentType = ContactListScreenContactListLambdaLambdaInlinedItemsDefaultClosure5x4x3(
                ContactListScreenContactListLambdaLambdaInlinedItemsDefaultClosure5x4x1,
                contacts
            )
        ) { index ->
            ContactListScreenContactListLambdaLambdaInlinedItemsDefaultClosure5x4x4(contacts)(this, index)
        }
        if (hasMorePages) {
            item { ComposableSingletonsContactListScreenKt.lambda_4(this) }
        }
    }
}

@Composable
fun ContactItem(contact: ChildContactList) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(42.dp).background(Color(0xFF6A11CB).copy(alpha = 0.12f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = contact.name.firstOrNull()?.uppercase() ?: "#",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF6A11CB)
                )
            }
            Spacer(Modifier.width(12.dp))
            Column {
                Text(text = contact.name, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF1A1A1A))
                Text(text = contact.number, fontSize = 13.sp, color = Color.Gray)
            }
        }
    }
}
