package com.sylelor.team.harriconfig.provider
