package com.sylelor.team.di.brands
