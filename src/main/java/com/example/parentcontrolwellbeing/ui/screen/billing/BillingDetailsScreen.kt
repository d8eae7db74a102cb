package com.example.parentcontrolwellbeing.ui.screen.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BillingDetailsScreen(
    fromBillingDetailScreen: Boolean,
    changePlanButtonVisible: Boolean,
    showChangeOfCardButton: Boolean,
    showPaymentSection: Boolean,
    onCardChangeRequested: () -> Unit,
    onBackClicked: () -> Unit,
    onChangePlanClicked: () -> Unit,

    ){

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        TopAppBar(
            modifier = Modifier.height(55.dp),
            title = {
                Text(
                    text = "Billing Details",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = Color.Black)
            },
            navigationIcon = {
                Icon(
                    modifier = Modifier
                        .size(30.dp)
                        .clickable {
                            onBackClicked()
                        },
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back"
                )
            }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.LightGray.copy(alpha = 0.3f)))

        LazyColumn(modifier = Modifier.fillMaxHeight(), horizontalAlignment = Alignment.Start) {
            item {
                Row(modifier = Modifier.padding(top = 70.dp, bottom = 100.dp)) {

                    if (showPaymentSection) {
                        Divider(
                            modifier = Modifier.padding(top = 16.dp),
                            thickness = 6.dp,
                            color = Color.LightGray.copy(alpha = 0.3f)
                        )

                        CurrentPaymentMethodSection(
                            showChangeOfCardButton = showChangeOfCardButton,
                            modifier = Modifier.padding(top = 8.dp),
                            onButtonPressed = onCardChangeRequested
                        )
                        Divider(
                            modifier = Modifier.padding(top = 8.dp),
                            thickness = 6.dp,
                            color = Color.LightGray.copy(alpha = 0.3f)
                        )
                    }

                    CurrentPlanSection(
                        modifier = Modifier.padding(top = 8.dp),
                        changePlanButtonVisible = changePlanButtonVisible,
                        onChangePlanClicked = {
                            onChangePlanClicked()
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun CurrentPlanSection(
    modifier: Modifier = Modifier,
    changePlanButtonVisible:Boolean,
    onChangePlanClicked:()->Unit,
){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth().background(Color.White)) {
        Text(modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 6.dp), text = "Current Plan", fontSize = 17.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Start)

        Spacer(modifier = Modifier.height(6.dp))
        Box(
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
                .border(0.5.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                .background(Color.White, shape = RoundedCornerShape(8.dp))){
                Row(
                    modifier = Modifier
                        .padding(vertical = 5.dp)
                        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,) {
                    Text(modifier = Modifier.padding(start = 16.dp), text = "Free Trial", fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)

                    Spacer(modifier = Modifier.width(5.dp))
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .border(
                            0.5.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                            .background(Color.Green, shape = RoundedCornerShape(8.dp)).padding(vertical = 2.dp, horizontal = 4.dp)) {
                        Text(text = "3 days left", fontSize = 11.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
                    }

                    Spacer(modifier = Modifier.weight(1f))

                    TextButton(
                        modifier = Modifier
                            .padding(start = 16.dp),
                        onClick = {
                                onChangePlanClicked()
                            }) {
                        Text(text ="Change the plan", color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, textDecoration = TextDecoration.Underline)
                    }
                }

            }

    }
}

@Composable
private fun CurrentPaymentMethodSection(
    modifier: Modifier = Modifier,
    showChangeOfCardButton:Boolean,
    onButtonPressed:()->Unit

){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth().background(Color.White)) {
        Text(modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 6.dp), text = "Current Payment Method", fontSize = 17.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Start)

        Spacer(modifier = Modifier.height(6.dp))

            Row(
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp)
                    .border(0.5.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                    .background(Color.White, shape = RoundedCornerShape(8.dp))
                    .padding(vertical = 5.dp)
                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,) {
                Text(modifier = Modifier.padding(start = 16.dp), text = "Mastercard", fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)

            if (showChangeOfCardButton){
                Spacer(modifier = Modifier.weight(1f))

                Box(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable {
                            onButtonPressed()
                        }) {
                    Icon(
                        modifier = Modifier.clickable {

                        },
                        imageVector = Icons.Default.KeyboardArrowRight,

                        contentDescription = "Back"
                    )
                }
            }

        }
    }
}
