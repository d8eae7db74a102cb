package com.example.parentcontrolwellbeing.ui.screen

import android.util.Patterns
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.parentcontrolwellbeing.R
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import com.example.parentcontrolwellbeing.ui.viewmodel.UploadQueryViewModel

// Colours of the support form
val SurfaceCard = Color(0xFFFFFFFF)
val BorderDefault = Color(0xFFE0E0E0)
val ErrorRed = Color(0xFFD32F2F)
private val AccentOrange = Color(0xFFFF751F)

// The support form's fields and the error shown under each one (null = no error)
data class SupportFormState(
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val query: String = "",
    val nameError: String? = null,
    val emailError: String? = null,
    val phoneError: String? = null,
    val queryError: String? = null
) {
    // A copy with an error on every field that is not valid
    fun validateForm(): SupportFormState = copy(
        nameError = if (name.isBlank()) "Please enter your name" else null,
        emailError = when {
            email.isBlank() -> "Please enter your email address"
            !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> "Please enter a valid email address"
            else -> null
        },
        phoneError = when {
            phone.isBlank() -> "Please enter your phone number"
            phone.length != 10 -> "Phone number must be 10 digits"
            else -> null
        },
        queryError = if (query.isBlank()) "Please enter your query" else null
    )
}

// Support query form: name, e-mail and phone (the last two as the profile stored them) and the query
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportScreen(navController: NavController) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val uploadQueryViewModel: UploadQueryViewModel = viewModel()

    val formState = remember {
        mutableStateOf(
            SupportFormState(
                email = SharedPreferencesHelper.getParentEmail(context) ?: "",
                phone = SharedPreferencesHelper.getParentPhoneNumber(context)
                    ?.filter { it.isDigit() }?.takeLast(10) ?: ""
            )
        )
    }
    val visible = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        visible.value = true
    }

    val isLoading = uploadQueryViewModel.isLoading.value
    val isSuccess = uploadQueryViewModel.successMessage.value.isNotEmpty()
    val errorMessage = uploadQueryViewModel.errorMessage.value

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            TopAppBar(
                title = { Text("Support", fontWeight = FontWeight.Bold) },
                navigationIcon = { SupportScreenSupportScreenClosure2x1(navController)() },
                windowInsets = WindowInsets(top = 0.dp, bottom = 0.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface,
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black
                )
            )
        },
        bottomBar = {
            SupportScreenSupportScreenClosure3(
                isSuccess,
                isLoading,
                focusManager,
                uploadQueryViewModel,
                formState
            )()
        }
    ) { paddingValues ->
        SupportScreenBody(isSuccess, navController, errorMessage, visible, focusManager, formState)(paddingValues)
    }
}

// Icon, title and a line on what happens with the query
@Composable
fun HeaderContent() {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(AccentOrange.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_support_agent),
                contentDescription = null,
                tint = AccentOrange,
                modifier = Modifier.size(30.dp)
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = "How can we help you?",
            color = Color(0xFF333333),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = "Tell us about your issue and our support team will get back to you.",
            color = Color(0xFF666666),
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }
}

// The server's error above the form
@Composable
fun AnimatedVisibilityScope.ErrorMessageContent(errorMessage: String) {
    SupportScreenSupportScreenClosure4x1x2x3(errorMessage)(this)
}

// The card with the four fields
@Composable
fun AnimatedVisibilityScope.FormContent(focusManager: FocusManager, formState: MutableState<SupportFormState>) {
    SupportScreenSupportScreenClosure4x1x2x5(focusManager, formState)(this)
}

@Composable
fun SubmitButton(isLoading: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = !isLoading,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AccentOrange)
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Text("Submit Query", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

// Shown once the query reached the server
@Composable
fun SuccessView(onBack: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Default.CheckCircle,
            contentDescription = null,
            tint = Color(0xFF2E7D32),
            modifier = Modifier.size(72.dp)
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = "Query Submitted",
            color = Color(0xFF333333),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "Thank you for reaching out. Our support team will contact you soon.",
            color = Color(0xFF666666),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(28.dp))
        Button(
            onClick = onBack,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AccentOrange)
        ) {
            Text("Back", color = Color.White)
        }
    }
}

// Input is kept to 500 characters
internal fun limitInputLength(onValueChange: (String) -> Unit, value: String) {
    if (value.length <= 500) onValueChange(value)
}

// Outlined field of the support form; the error replaces the supporting text
@Composable
fun SupportTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    leadingIcon: ImageVector? = null,
    error: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    prefix: (@Composable () -> Unit)? = null,
    minLines: Int = 1,
    maxLines: Int = 1,
    supportingText: String? = null
) {
    OutlinedTextField(
        value = value,
        onValueChange = { ScreenEventLambda(onValueChange, 6)(it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text(placeholder, color = Color(0xFF999999)) },
        leadingIcon = leadingIcon?.let { icon ->
            { Icon(imageVector = icon, contentDescription = null) }
        },
        prefix = prefix,
        isError = error != null,
        supportingText = when {
            error != null -> {
                { Text(error, color = ErrorRed, fontSize = 12.sp) }
            }
            supportingText != null -> {
                {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        Text(supportingText, fontSize = 12.sp)
                    }
                }
            }
            else -> null
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        minLines = minLines,
        maxLines = maxLines,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = AccentOrange,
            unfocusedBorderColor = BorderDefault,
            errorBorderColor = ErrorRed,
            focusedLabelColor = AccentOrange,
            cursorColor = AccentOrange
        )
    )
}

// The form's text fields: each edit also clears that field's error (also HomeStateCallbackDispatcher 17-20)
fun onSupportNameChange(formState: MutableState<SupportFormState>, value: String) {
    formState.value = formState.value.copy(name = value, nameError = null)
}

fun onSupportEmailChange(formState: MutableState<SupportFormState>, value: String) {
    formState.value = formState.value.copy(email = value, emailError = null)
}

fun onSupportPhoneChange(formState: MutableState<SupportFormState>, value: String) {
    // Only accept up to 10 digits
    if (value.length <= 10 && value.all { ch -> ch.isDigit() }) {
        formState.value = formState.value.copy(phone = value, phoneError = null)
    }
}

fun onSupportQueryChange(formState: MutableState<SupportFormState>, value: String) {
    formState.value = formState.value.copy(query = value, queryError = null)
}

// The fields' keyboard actions: Next moves on, Done on the last field hides the keyboard (also SupportKeyboardActionLambda)
fun onSupportFieldNext(focusManager: FocusManager) {
    focusManager.moveFocus(FocusDirection.Down)
}

fun onSupportFieldDone(focusManager: FocusManager) {
    focusManager.clearFocus()
}
