package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChooseKeyPlanForNewUserScreen(
    modifier: Modifier = Modifier,
    onContinueWithPlanClicked: () -> Unit
) {

    val context = LocalContext.current

    val billingViewModel =
        hiltViewModel<BillingViewModel,BillingViewModel.BillingViewModelFactory>(
            creationCallback = {factory ->
                factory.create(baseContext = context)
            })

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        TopAppBar(
            modifier = Modifier.height(55.dp),
            title = {
                Text(
                    text = "Choose Plan",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = Color.Black)
            },
            navigationIcon = {
                Icon(
                    modifier = Modifier
                        .size(30.dp),
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.LightGray.copy(alpha = 0.3f)))

       var billingPlans by remember { mutableStateOf(listOf<BillingPlan>()) }
        ChoosePlanSection(
            modifier = Modifier.fillMaxWidth(),
            selectedPlanInfo = null,
            billingPlans = billingPlans,
            onPlancanged = { newPlan ->
                billingViewModel.processIntend(
                    BillingIntends.onPlanChanged(
                        newBillingPlan = newPlan
                    )
                )
            }
        )
        Spacer(modifier = Modifier.weight(1f))

        GetSubscriptionButton(modifier = Modifier.padding(bottom = 16.dp, start = 8.dp,end = 8.dp), onGetPlanPressed = {})

    }

}

@Composable
private fun ChoosePlanSection(
    selectedPlanInfo: BillingPlanInfo?,
    billingPlans:List<BillingPlan>,
    modifier: Modifier = Modifier,
    onPlancanged:(BillingPlan)->Unit

){
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        billingPlans.forEach { billingPlan ->
            BillingPlan(
                modifier = Modifier.padding(top = 8.dp).clickable{
                    onPlancanged(billingPlan)
                                                                 },
                isPlanSelected = selectedPlanInfo != null && (selectedPlanInfo == billingPlan.billingPlanInfo),
                billingPlanInfo = billingPlan.billingPlanInfo,
                isInActive = billingPlan.planstatue == PlanStatus.Inactive
            )
        }
    }

}

@Composable
private fun GetSubscriptionButton(
    modifier: Modifier = Modifier,
    onGetPlanPressed:()->Unit
){
    Button(
        modifier = modifier
            .fillMaxWidth(),
        onClick = {
                   onGetPlanPressed()
        },
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Black, contentColor = Color.White)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = "Get the plan",
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.width(10.dp))
            Box(
                modifier = Modifier.size(28.dp).clip(CircleShape).background(
                    Color.White.copy(alpha = 0.25f) // Semi-transparent background
                ),
                contentAlignment = Alignment.Center
            ) {

                Icon(
                    imageVector = Icons.Default.ArrowForward,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(16.dp)
                )
            }

        }

    }

}
