/*
 * Composable screen for a child's blocked-URL list: it reads the child id and device token from
 * SharedPreferencesHelper, calls getChildBlockUrls once on entry, and passes the dialog flag, the
 * three view models and those ids to the content builder inside a Scaffold. Add and remove results
 * come back through each view model's response, loading and error state. Keyed effects turn that
 * state into toasts and reset each handled value to null or an empty string so it is acted on
 * once. A successful add or remove calls getChildBlockUrls again for the same child id.
 */
package com.example.parentcontrolwellbeing.ui.screen

import android.util.Log
import android.widget.Toast
import logging.AppLogger
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.ui.viewmodel.AddBlockUrlViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.GetChildBlockUrlViewModel
import com.example.parentcontrolwellbeing.ui.viewmodel.RemoveBlockUrlViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebsiteRestrictionUrlBlacklistScreen(navController: NavController) {
    val context = LocalContext.current
    val showAddUrlDialog = remember { mutableStateOf(false) }
    val addBlockUrlViewModel: AddBlockUrlViewModel = viewModel()
    val getChildBlockUrlViewModel: GetChildBlockUrlViewModel = viewModel()
    val removeBlockUrlViewModel: RemoveBlockUrlViewModel = viewModel()
    // A missing token becomes an empty string, so the content builder always receives a non-null
    // value, while childId is passed through unchanged.
    val deviceToken = SharedPreferencesHelper.getChildDeviceToken(context)?:""
  val childId =   SharedPreferencesHelper.getChildId(context)
    // Load initial data
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the screen enters composition, not on each
        // recomposition.
        getChildBlockUrlViewModel.getChildBlockUrls(childId)
    }

    // Reading these state values here makes the effect below restart whenever either changes;
    // inside it the current values are read again rather than the captured ones.
    val addBlockUrlResponse = addBlockUrlViewModel.addBlockUrlResponse.value
    val addIsLoading = addBlockUrlViewModel.isLoading.value

    // Handle add block url response
    LaunchedEffect(addBlockUrlResponse, addIsLoading) {
        // Acts only once loading has finished and a response exists; clearing the response to null
        // relaunches this effect, and this check makes that run do nothing.
        if (!addBlockUrlViewModel.isLoading.value && addBlockUrlViewModel.addBlockUrlResponse.value != null) {
            val response = addBlockUrlViewModel.addBlockUrlResponse.value
            if (response?.status == true) {
                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                // The dialog closes only on a successful add; after a failed add it stays open.
                showAddUrlDialog.value = false
                // Clearing the response before the refresh keeps a later loading change from
                // showing the same toast again.
                addBlockUrlViewModel.addBlockUrlResponse.value = null
                getChildBlockUrlViewModel.getChildBlockUrls(childId)
            } else {
                response?.let { showResponse ->
                    Toast.makeText(context, showResponse.message, Toast.LENGTH_SHORT).show()
                    addBlockUrlViewModel.addBlockUrlResponse.value = null
                }
            }
        }
    }

    val addErrorMessage = addBlockUrlViewModel.errorMessage.value
    LaunchedEffect(addErrorMessage) {
        // Resetting to an empty string changes the key and relaunches this effect, which the empty
        // check turns into a no-op; it also lets an identical later error show again.
        if(addBlockUrlViewModel.errorMessage.value.isNotEmpty()) {
            Toast.makeText(context, addBlockUrlViewModel.errorMessage.value, Toast.LENGTH_SHORT).show()
            addBlockUrlViewModel.errorMessage.value = ""
        }
    }



    val removeBlockUrlResponse = removeBlockUrlViewModel.removeBlockUrlResponse.value
    val removeIsLoading = removeBlockUrlViewModel.isLoading.value
    // Handle remove block url response
    LaunchedEffect(removeBlockUrlResponse, removeIsLoading) {
        if (!removeBlockUrlViewModel.isLoading.value && removeBlockUrlViewModel.removeBlockUrlResponse.value != null) {
            val response = removeBlockUrlViewModel.removeBlockUrlResponse.value
            if (response?.status == true) {
                // A successful removal shows this fixed text instead of the server message that
                // adds display.
                Toast.makeText(
                    context,
                    "URL removed successfully",
                    Toast.LENGTH_SHORT
                ).show()
                removeBlockUrlViewModel.removeBlockUrlResponse.value = null
                // Refresh the list after successful removal
            getChildBlockUrlViewModel.getChildBlockUrls(childId)
            } else {
                response?.let {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    // Failed removals are also logged through AppLogger, which failed adds are
                    // not.
                    AppLogger.logError("Error: ", it.message, "RemoveBlockUrlViewModel")
                    removeBlockUrlViewModel.removeBlockUrlResponse.value = null
                }
            }
        }
    }
    val errorMessage = removeBlockUrlViewModel.errorMessage.value
    LaunchedEffect(errorMessage) {
        if(removeBlockUrlViewModel.errorMessage.value.isNotEmpty()) {
            Log.d("RemoveBlockUrlViewModel-------", "Error: ${removeBlockUrlViewModel.errorMessage.value}")
            Toast.makeText(context, removeBlockUrlViewModel.errorMessage.value, Toast.LENGTH_SHORT).show()
            removeBlockUrlViewModel.errorMessage.value = ""
        }
    }


    // The top bar and the body use the same background colour, and zero window insets stop the bar
    // from adding system-bar padding of its own.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = { WebsiteRestrictionUrlBlacklistScreenWebsiteRestrictionUrlBlacklistScreenClosure6x1(navController)() },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0xFFF7F7F7),
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black
                ),
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp)
            )
        },
        containerColor = Color(0xFFF7F7F7),
        content = { innerPadding -> WebsiteRestrictionUrlBlacklistScreenWebsiteRestrictionUrlBlacklistScreenClosure7(
            showAddUrlDialog,
            addBlockUrlViewModel,
            deviceToken,
            childId,
            getChildBlockUrlViewModel,
            removeBlockUrlViewModel
        )(innerPadding) }
    )
}

@Preview(showBackground = true)
@Composable
fun WebsiteRestrictionUrlBlacklistScreenPreview() {
    // The preview renders the full screen with a fresh NavController, so it also creates the three
    // view models and calls SharedPreferencesHelper with the preview context.
    WebsiteRestrictionUrlBlacklistScreen(rememberNavController())
}
