package com.sylelor.team.di.switchuser
