package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel

// Plan list state of ChooseKeyPlanForNewUserScreen's (modifier, onContinueWithPlanClicked) form

enum class PlanStatus { Active, Inactive }

data class BillingPlanInfo(
    val planName: String,
    val price: String,
    val billingPeriod: String
)

data class BillingPlan(
    val billingPlanInfo: BillingPlanInfo,
    val planstatue: PlanStatus
)

sealed class BillingIntends {
    data class onPlanChanged(val newBillingPlan: BillingPlan) : BillingIntends()
}

class BillingViewModel : ViewModel() {

    val selectedPlan = mutableStateOf<BillingPlan?>(null)

    fun processIntend(intend: BillingIntends) {
        when (intend) {
            is BillingIntends.onPlanChanged -> selectedPlan.value = intend.newBillingPlan
        }
    }
}

// One plan row of that list: name and period, price on the right; dimmed when the plan is inactive
@Composable
fun BillingPlan(
    modifier: Modifier = Modifier,
    isPlanSelected: Boolean,
    billingPlanInfo: BillingPlanInfo,
    isInActive: Boolean
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (isPlanSelected) orangeLightBg else Color.White, RoundedCornerShape(14.dp))
            .border(1.dp, if (isPlanSelected) orangeColor else borderGray, RoundedCornerShape(14.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = billingPlanInfo.planName,
                color = if (isInActive) textGray else textDark,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Text(text = billingPlanInfo.billingPeriod, color = textGray, fontSize = 12.sp)
        }
        Text(
            text = billingPlanInfo.price,
            color = if (isInActive) textGray else orangeColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
